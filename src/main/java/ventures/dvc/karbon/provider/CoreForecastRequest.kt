package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

/**
 * Core implementation of [ForecastRequest].
 *
 * This data class provides the concrete implementation for forecast requests,
 * storing the location parameter needed for data retrieval operations.
 *
 * @param location The geographic location for which to retrieve forecast data
 */
internal data class CoreForecastRequest(
  override val location: ForecastLocation,
) : ForecastRequest
