package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

/**
 * Request interface for forecast data retrieval.
 *
 * This interface represents a request to retrieve forecast data for a specific
 * geographic location. It provides the location parameter needed by forecast
 * providers to fetch the appropriate data. The implementation is provided by
 * core implementations like [CoreForecastRequest].
 *
 * @see ForecastLocation
 * @see CoreForecastRequest
 * @see KarbonForecastProvider
 */
interface ForecastRequest {
  /** The geographic location for which to retrieve forecast data */
  val location: ForecastLocation
}
