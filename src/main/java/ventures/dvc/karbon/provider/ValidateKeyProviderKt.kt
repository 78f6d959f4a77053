package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

/**
 * Creates a new [ValidateKeyProvider] instance.
 *
 * This factory function creates a validator that asks the forecast store named by the
 * configuration whether a forecast has changed. It delegates to the core implementation
 * [CoreValidateKeyProvider].
 *
 * @param configuration The configuration naming the forecast store. Defaults to [FORECAST_BLOBSTORE_API].
 * @return A new validation provider instance
 */
fun ValidateKeyProvider(
  configuration: ForecastProviderConfiguration = ForecastProviderConfiguration(),
): ValidateKeyProvider = CoreValidateKeyProvider(configuration)

/**
 * Creates a new [ValidateKeyRequest] instance.
 *
 * This factory function provides a convenient way to create validation requests
 * with a forecast key for checking data updates.
 *
 * @param key The forecast key containing location and cache information to validate
 * @return A new validation request instance
 */
fun ValidateKeyRequest(key: ForecastKey): ValidateKeyRequest = CoreValidateKeyRequest(key)

/**
 * Creates a new [ValidateKeyRequest] instance.
 *
 * This factory function provides a convenient way to create validation requests
 * by directly specifying the location and cache state to validate.
 *
 * @param location The geographic location to validate for data updates
 * @param hash The current hash/cache state to compare against (defaults to [ForecastHash.None])
 * @return A new validation request instance
 */
fun ValidateKeyRequest(
  location: ForecastLocation,
  hash: ForecastHash = ForecastHash.None,
): ValidateKeyRequest = CoreValidateKeyRequest(ForecastKey(location, hash))
