/*
 * Describes one forecast slot: its start time, its rating and how long it lasts.
 */
package ventures.dvc.karbon.emission

import kotlinx.datetime.LocalDateTime
import kotlin.time.Duration

interface ForecastEmission {
    val time: LocalDateTime
    val rating: Double
    val duration: Duration
}
