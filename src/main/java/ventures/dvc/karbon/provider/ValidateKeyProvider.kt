package ventures.dvc.karbon.provider

/**
 * A provider that validates forecast keys to check for updated data availability.
 *
 * This interface represents a service that can verify whether forecast data has been
 * updated for a given location since the last request. It enables caching strategies
 * by allowing clients to check data freshness without downloading the full forecast.
 *
 * Example usage:
 * ```kotlin
 * val response = provider(ValidateKeyRequest(key))
 * ```
 *
 * @see ForecastKey
 * @see ValidateKeyResponse
 */
interface ValidateKeyProvider {
  /**
   * Validates a forecast key to check if forecast data has been updated.
   *
   * @param request The [ValidateKeyRequest] containing the [ForecastKey] with location and cache information
   * @return A [ValidateKeyResponse] indicating whether the forecast data has been updated
   */
  suspend operator fun invoke(request: ValidateKeyRequest): ValidateKeyResponse
}
