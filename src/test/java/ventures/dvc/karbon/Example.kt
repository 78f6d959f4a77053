package ventures.dvc.karbon

import kotlin.time.Duration
import kotlinx.coroutines.runBlocking
import ventures.dvc.karbon.location.ForecastLocation
import ventures.dvc.karbon.provider.ForecastProviderConfiguration
import ventures.dvc.karbon.provider.KarbonForecastProvider

/**
 * Example: prints the best time to run a task. Arguments: BASE_URL LOCATION_CODE DURATION,
 * for example `http://127.0.0.1:8080 de 1h`.
 */
fun main(args: Array<String>) {
    // With fewer than three arguments this throws an index error. Extra arguments are ignored.
    val (baseUrl, code, duration) = args
    runBlocking {
        // Duration.parse accepts forms such as "1h" or "30m".
        KarbonAware(KarbonForecastProvider(ForecastProviderConfiguration(baseUrl)))
            .estimateBestExecutionTime(Duration.parse(duration), ForecastLocation.of(code))
    }
}
