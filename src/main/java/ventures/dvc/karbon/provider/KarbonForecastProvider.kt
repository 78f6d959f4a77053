package ventures.dvc.karbon.provider

import arrow.core.Either

/**
 * A provider that retrieves carbon intensity forecasts for specific geographic locations.
 *
 * This interface represents the main entry point for fetching carbon aware forecasting data.
 * The provider uses the location of a [ForecastRequest] to identify the
 * geographic region and returns emission forecasts for that area.
 *
 * Example usage:
 * ```kotlin
 * val result = provider(ForecastRequest(location))
 * ```
 *
 * ## See Also
 * - [ForecastRequest]
 * - [ForecastResponse]
 * - [ForecastError]
 */
interface KarbonForecastProvider {
  /**
   * Invokes the forecast provider to retrieve carbon intensity forecast data.
   *
   * @param request The [ForecastRequest] containing the location to retrieve forecasts for
   * @return Either a [ForecastError] if the operation fails, or a [ForecastResponse] containing
   *         the carbon intensity forecast data for the requested location
   */
  suspend operator fun invoke(request: ForecastRequest): Either<ForecastError, ForecastResponse>
}
