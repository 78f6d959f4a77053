/*
 * Cache state of a forecast: an ETag string, or None, which is sent as If-None-Match "*".
 */
package ventures.dvc.karbon.provider

sealed interface ForecastHash {

  @JvmInline
  value class Hash(val value: String) : ForecastHash {
    override fun toString(): String = value
  }

  data object None : ForecastHash
}
