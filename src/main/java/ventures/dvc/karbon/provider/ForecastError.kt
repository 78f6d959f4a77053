/*
 * The failure side of the Either a forecast provider returns; because it is sealed, a `when` over
 * it must cover all three cases.
 */
package ventures.dvc.karbon.provider

import ventures.dvc.karbon.location.ForecastLocation

sealed interface ForecastError {

    data class LocationNotFound(val location: ForecastLocation) : ForecastError

    data class NotAvailable(val location: ForecastLocation, val message: String) : ForecastError

    data class Generic(val cause: Throwable) : ForecastError
}
