/*
 * Read-only view of one emission rating that covers a span starting at time.
 */
package ventures.dvc.karbon.operation

import kotlin.time.Duration
import kotlin.time.Instant

interface EmissionEntry {

    val time: Instant

    val rating: Double

    val duration: Duration
    
}
