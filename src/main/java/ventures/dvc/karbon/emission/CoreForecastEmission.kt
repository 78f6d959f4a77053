package ventures.dvc.karbon.emission

import kotlinx.datetime.LocalDateTime
import kotlin.time.Duration

/**
 * Core implementation of [ForecastEmission]: one slot of a forecast file as read.
 */
internal data class CoreForecastEmission(
    override val time: LocalDateTime,
    override val rating: Double,
    override val duration: Duration,
) : ForecastEmission
