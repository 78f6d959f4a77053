/*
 * Tests the text parsers in CoreDeserializer and the file reader CoreKarbonForecastDeserializer on
 * literal strings, with no network involved.
 */
package ventures.dvc.karbon

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import ventures.dvc.karbon.emission.CoreForecastEmission
import ventures.dvc.karbon.serialization.CoreDeserializer
import ventures.dvc.karbon.serialization.CoreKarbonForecastDeserializer

class DeserializerTest {

    @Test
    fun parsesForecastTimesAndDurations() {
        // The +00:00 offset is dropped, and the result keeps the written wall-clock fields.
        assertEquals(
            LocalDateTime(2026, 12, 12, 10, 15, 0),
            CoreDeserializer.localDateTime("2026-12-12T10:15:00+00:00"),
        )
        // HH:MM:SS text becomes the sum of its parts, so 01:30:15 is 1 h 30 min 15 s.
        assertEquals(1.hours + 30.minutes + 15.seconds, CoreDeserializer.duration("01:30:15"))
        // A Z suffix in place of +00:00 is rejected by this parser.
        assertFails { CoreDeserializer.localDateTime("2026-12-12T10:15:00Z") }
    }

    @Test
    fun readsAForecastFileIntoEmissionsInOrder() {
        // GeneratedAt and UpdatedAt are present but leave no trace in the result, because only
        // Emissions is read.
        val document = """
            {"GeneratedAt":"2026-12-12T09:55:00+00:00","UpdatedAt":"2026-12-12T09:55:00+00:00",
             "Emissions":[{"Time":"2026-12-12T10:00:00+00:00","Rating":212.5,"Duration":"00:15:00"},
                          {"Time":"2026-12-12T10:15:00+00:00","Rating":198,"Duration":"00:15:00"}]}
        """
        val container = runBlocking { CoreKarbonForecastDeserializer { document } }
        // The list follows the array order, and the integer rating 198 compares equal to 198.0.
        assertEquals(
            listOf(
                CoreForecastEmission(LocalDateTime(2026, 12, 12, 10, 0, 0), 212.5, 15.minutes),
                CoreForecastEmission(LocalDateTime(2026, 12, 12, 10, 15, 0), 198.0, 15.minutes),
            ),
            container.emissions,
        )
    }
}
