package ventures.dvc.karbon.provider

/**
 * Core implementation of [ValidateKeyRequest].
 *
 * This data class provides the concrete implementation for key validation requests,
 * storing the forecast key that needs to be validated against the provider's data.
 *
 * @param key The forecast key to be validated
 */
internal data class CoreValidateKeyRequest(
  override val key: ForecastKey,
) : ValidateKeyRequest
