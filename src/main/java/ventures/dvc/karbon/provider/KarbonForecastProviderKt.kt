package ventures.dvc.karbon.provider

import ventures.dvc.karbon.emission.ForecastEmission
import ventures.dvc.karbon.location.ForecastLocation

/**
 * Creates a new [KarbonForecastProvider] instance.
 *
 * This factory function creates a provider that fetches forecasts over HTTP from the
 * forecast store named by the configuration. It delegates to the core implementation
 * [CoreKarbonForecastProvider].
 *
 * @param configuration The configuration naming the forecast store. Defaults to [FORECAST_BLOBSTORE_API].
 * @return A new forecast provider instance
 */
fun KarbonForecastProvider(
  configuration: ForecastProviderConfiguration = ForecastProviderConfiguration(),
): KarbonForecastProvider = CoreKarbonForecastProvider(configuration)

/**
 * Creates a new [ForecastResponse] instance.
 *
 * This factory function provides a convenient way to create forecast responses
 * with the proper key and emissions data. It delegates to the core implementation
 * [CoreForecastResponse].
 *
 * @param key The forecast key identifying the location this response is for
 * @param emissions The list of carbon intensity forecast emissions for the location
 * @return A new forecast response instance
 * @see ForecastResponse
 * @see CoreForecastResponse
 */
fun ForecastResponse(key: ForecastKey, emissions: List<ForecastEmission>): ForecastResponse =
    CoreForecastResponse(key, emissions)

/**
 * Creates a new [ForecastRequest] instance.
 *
 * This factory function provides a convenient way to create forecast requests
 * for a specific geographic location.
 *
 * @param location The geographic location for which to retrieve forecast data
 * @return A new forecast request instance
 */
fun ForecastRequest(location: ForecastLocation): ForecastRequest = CoreForecastRequest(location)

/**
 * Creates a new [ForecastKey] instance.
 *
 * This factory function provides a convenient way to create forecast keys
 * by combining a location with its cache state for unique identification.
 *
 * @param location The geographic location of the forecast
 * @param hash The hash/cache state of this location's data for ETag validation
 * @return A new forecast key instance
 */
fun ForecastKey(location: ForecastLocation, hash: ForecastHash): ForecastKey =
    CoreForecastKey(location, hash)

/**
 * Converts a [ForecastHash] to an HTTP If-None-Match header value.
 *
 * This utility function converts the forecast hash to the appropriate string
 * representation for HTTP ETag-based conditional requests. Returns the hash
 * value for valid hashes or "*" for wildcard matching.
 *
 * @return The string value to use in the If-None-Match HTTP header
 */
fun ForecastHash.toIfNoneMatchHeaderValue(): String = when (this) {
  is ForecastHash.Hash -> value
  // With no known hash, "*" matches any existing version, so a conditional request treats any
  // current data as matching rather than new; this is the value ValidateKeyRequest gets when its
  // hash defaults to None. A real hash is passed through as-is, with no quotes added.
  ForecastHash.None -> "*"
}
