package ventures.dvc.karbon.provider

/**
 * Request interface for forecast key validation operations.
 *
 * This interface represents a request to validate whether forecast data has been
 * updated for a specific location and cache state.
 *
 * @see ForecastKey
 * @see ValidateKeyProvider
 */
interface ValidateKeyRequest {
  /** The forecast key containing location and cache information to validate */
  val key: ForecastKey
}
