package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

/**
 * Configuration interface for forecast providers.
 *
 * This interface provides the configuration needed to connect to the Carbon Aware
 * API, including the base URL and utilities for constructing forecast endpoints.
 * The implementation is provided by core implementations like [CoreForecastProviderConfiguration].
 *
 * @see ForecastLocation
 * @see CoreForecastProviderConfiguration
 */
interface ForecastProviderConfiguration {
  /** The base URL of the Carbon Aware API (e.g., "https://carbonawarecomputing.blob.core.windows.net") */
  val baseUrl: String

  /**
   * Constructs the URL for retrieving forecasts for a specific location.
   *
   * The URL follows the pattern: `{baseUrl}/forecasts/{code}.json`
   * where code is the location's code.
   *
   * @param location The geographic location containing the code for URL construction
   * @return Complete URL for the forecast API endpoint
   */
  fun forecastsUrl(location: ForecastLocation): String =
      "${baseUrl}/forecasts/${location.code}.json"
}
