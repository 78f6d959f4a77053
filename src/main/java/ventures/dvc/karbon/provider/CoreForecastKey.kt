package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

/**
 * Core implementation of [ForecastKey].
 *
 * This data class provides the concrete implementation for forecast keys,
 * combining a [ForecastLocation] with a [ForecastHash] to create
 * a unique identifier for forecast data.
 *
 * @param location The geographic location this key references
 * @param hash The hash/cache state for this location
 */
internal data class CoreForecastKey(
  override val location: ForecastLocation,
  override val hash: ForecastHash,
) : ForecastKey
