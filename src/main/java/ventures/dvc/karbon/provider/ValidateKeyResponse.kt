/*
 * Sealed result of a key check: every case exposes a location and a hash, so callers can read both
 * before matching on the case.
 */
package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

sealed interface ValidateKeyResponse {

    val location: ForecastLocation
    val hash: ForecastHash

    data class None(override val location: ForecastLocation) : ValidateKeyResponse {
        /**
         * This is not a constructor parameter, so a None response never carries a real hash.
         */
        override val hash: ForecastHash = ForecastHash.None
    }

    data class Valid(
        override val location: ForecastLocation,
        override val hash: ForecastHash
    ) : ValidateKeyResponse

    data class Modified(
        override val location: ForecastLocation,
        override val hash: ForecastHash
    ) : ValidateKeyResponse

}
