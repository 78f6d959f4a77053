/*
 * Sealed location type whose of factory returns a matching known location, or else wraps the code
 * as a custom one.
 */
package ventures.dvc.karbon.location

sealed interface ForecastLocation {

    companion object {
        fun of(code: String): ForecastLocation =
            KnownForecastLocation.of(code)
                ?: CustomForecastLocation(code)
    }

    val code: String
    val known: Boolean
}
