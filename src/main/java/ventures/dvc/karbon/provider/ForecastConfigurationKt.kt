package ventures.dvc.karbon.provider

/**
 * Base URL for the Carbon Aware forecast API.
 *
 * This constant defines the default endpoint where the Carbon Aware service
 * hosts its forecast data. The path `/forecasts/{location}.json` is appended
 * to this base URL to construct forecast requests for specific regions.
 */
const val FORECAST_BLOBSTORE_API = "https://carbonawarecomputing.blob.core.windows.net"

/**
 * Creates a forecast provider configuration with the default API endpoint.
 *
 * This is the primary factory function for creating forecast provider configurations.
 * It defaults to the Carbon Aware API endpoint but can be customized
 * for testing or alternative deployments.
 *
 * Example usage:
 * ```kotlin
 * // Use default configuration
 * val config = ForecastProviderConfiguration()
 *
 * // Use custom endpoint for testing
 * val testConfig = ForecastProviderConfiguration("https://test.example.com")
 * ```
 *
 * @param baseUrl The base URL for the forecast API endpoint. Defaults to [FORECAST_BLOBSTORE_API].
 * @return A [ForecastProviderConfiguration] instance ready for use with providers
 */
fun ForecastProviderConfiguration(baseUrl: String = FORECAST_BLOBSTORE_API): ForecastProviderConfiguration =
    CoreForecastProviderConfiguration(baseUrl)
