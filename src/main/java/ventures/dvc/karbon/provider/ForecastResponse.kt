package ventures.dvc.karbon.provider

import ventures.dvc.karbon.emission.ForecastEmission

/**
 * Response interface for forecast data retrieval operations.
 *
 * This interface represents the response from a successful forecast query,
 * containing both the location identification key and the actual emission data.
 * The key provides location identification and cache state information, while
 * the emissions list contains the carbon intensity forecasts.
 *
 * The implementation is provided by core implementations like [CoreForecastResponse].
 *
 * @see ForecastKey
 * @see ForecastEmission
 * @see CoreForecastResponse
 * @see KarbonForecastProvider
 */
interface ForecastResponse {
  /** The identification key for the location this response contains data for */
  val key: ForecastKey
  /** List of carbon intensity forecast emissions for the location. */
  val emissions: List<ForecastEmission>
}
