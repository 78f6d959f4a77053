/*
 * Contract for finding the best time to run a task of a given length at a location.
 */
package ventures.dvc.karbon

import kotlin.time.Duration
import ventures.dvc.karbon.location.ForecastLocation

interface KarbonAware {
    suspend fun estimateBestExecutionTime(
        estimatedTaskDuration: Duration,
        location: ForecastLocation,
    )
}
