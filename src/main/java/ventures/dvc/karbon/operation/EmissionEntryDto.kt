/*
 * Plain holder behind the EmissionEntry factory; being a data class, it gives value equality.
 */
package ventures.dvc.karbon.operation

import kotlin.time.Duration
import kotlin.time.Instant

internal data class EmissionEntryDto(
    override val time: Instant,
    override val rating: Double,
    override val duration: Duration
): EmissionEntry
