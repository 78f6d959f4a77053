/*
 * Parses the whole forecast text as JSON and turns each object of the top-level "Emissions" array,
 * in array order, into a CoreForecastEmission. Other top-level keys are ignored.
 */
package ventures.dvc.karbon.serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ventures.dvc.karbon.emission.CoreForecastEmission
import ventures.dvc.karbon.emission.CoreForecastEmissionContainer
import ventures.dvc.karbon.emission.ForecastEmissionContainer

/**
 * Reads a forecast store file: each element of its "Emissions" array becomes one emission, its
 * "Time" and "Duration" read through [CoreDeserializer].
 */
internal object CoreKarbonForecastDeserializer : KarbonForecastDeserializer {

    override suspend fun invoke(source: suspend () -> String): ForecastEmissionContainer {
        // A missing key makes getValue throw, and a value of the wrong JSON kind makes jsonObject
        // or jsonArray throw, so a malformed file fails the whole call rather than giving a
        // partial container.
        val emissions = Json.parseToJsonElement(source()).jsonObject.getValue("Emissions").jsonArray
        return CoreForecastEmissionContainer(
            emissions.map { element ->
                val emission = element.jsonObject
                // Rating is read with double, so an integer literal such as 198 becomes 198.0.
                // Time and Duration stay text until CoreDeserializer parses them.
                CoreForecastEmission(
                    time = CoreDeserializer.localDateTime(emission.getValue("Time").jsonPrimitive.content),
                    rating = emission.getValue("Rating").jsonPrimitive.double,
                    duration = CoreDeserializer.duration(emission.getValue("Duration").jsonPrimitive.content),
                )
            }
        )
    }

}
