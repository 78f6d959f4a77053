package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

/**
 * Core implementation of [ForecastProviderConfiguration].
 *
 * This data class provides the concrete implementation for forecast provider
 * configurations, storing the base API URL and providing URL construction
 * methods.
 *
 * @param baseUrl The base URL of the Carbon Aware API
 */
internal data class CoreForecastProviderConfiguration(
  override val baseUrl: String,
) : ForecastProviderConfiguration {
  override fun forecastsUrl(location: ForecastLocation): String =
      super.forecastsUrl(location)
}
