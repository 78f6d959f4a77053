package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

/**
 * Represents a unique key identifying a forecast for a specific location and cache state.
 *
 * This interface encapsulates both the geographic location and its hash/cache state
 * to uniquely identify a forecast. The [hash] property is used for HTTP ETag validation
 * and cache management to avoid unnecessary data transfers.
 *
 * The implementation is provided by core implementations like [CoreForecastKey].
 *
 * @see ForecastLocation
 * @see ForecastHash
 * @see CoreForecastKey
 */
interface ForecastKey {
  /** The geographic location of this forecast */
  val location: ForecastLocation
  /** The hash/cache state of this location's data for ETag validation */
  val hash: ForecastHash
}
