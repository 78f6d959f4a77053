/*
 * Builds a forecast emission container from text supplied by a suspending source function.
 */
package ventures.dvc.karbon.serialization

import ventures.dvc.karbon.emission.ForecastEmissionContainer

interface KarbonForecastDeserializer {

    suspend operator fun invoke(source: suspend () -> String): ForecastEmissionContainer

}
