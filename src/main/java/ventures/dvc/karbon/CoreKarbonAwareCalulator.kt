/*
 * Asks the provider for a forecast at a location and, on success, turns the emissions into
 * entries, normalizes them against the task duration, sorts them and takes the first. A failed
 * request ends in an exception. Each stage is printed to standard output.
 */
package ventures.dvc.karbon

import arrow.core.Either
import kotlin.time.Duration
import ventures.dvc.karbon.location.ForecastLocation
import ventures.dvc.karbon.operation.normalize
import ventures.dvc.karbon.operation.normalizedEmissionEntryComparator
import ventures.dvc.karbon.operation.toEmissionEntry
import ventures.dvc.karbon.provider.ForecastRequest
import ventures.dvc.karbon.provider.KarbonForecastProvider

internal class CoreKarbonAwareCalulator(
    private val provider: KarbonForecastProvider,
) : KarbonAware {

    override suspend fun estimateBestExecutionTime(
        estimatedTaskDuration: Duration,
        location: ForecastLocation,
    ) {
        println("KarbonAware: estimateBestExecutionTime: $estimatedTaskDuration, $location")
        val request = ForecastRequest(location)
        // The provider is called as a function and returns an Either. Left is the error and Right
        // holds the emissions.
        when (val result = provider(request)) {
            is Either.Left -> {
                // The error value only reaches the printed log, because the thrown
                // RuntimeException carries a fixed message.
                println("KarbonAware: could not get emissions: ${result.value}")
                throw RuntimeException("error getting emissions")
            }
            is Either.Right -> {
                // If the emissions list is empty, firstOrNull gives null and null is printed. The
                // method then still reaches the done line.
                result.value.emissions
                    .map { it.toEmissionEntry() }
                    .also { println("KarbonAware: emissionEntries: $it") }
                    .normalize(estimatedTaskDuration)
                    .also { println("KarbonAware: normalizedEmissions: $it") }
                    .sortedWith(normalizedEmissionEntryComparator)
                    .firstOrNull()
                    .also { println("KarbonAware: firstEntry: $it") }
            }
        }
        println("KarbonAware: done")
    }
}
