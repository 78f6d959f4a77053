package ventures.dvc.karbon

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.LocalDateTime
import ventures.dvc.karbon.serialization.CoreDeserializer

class DeserializerTest {

    @Test
    fun parsesForecastTimesAndDurations() {
        assertEquals(
            LocalDateTime(2026, 12, 12, 10, 15, 0),
            CoreDeserializer.localDateTime("2026-12-12T10:15:00+00:00"),
        )
        assertEquals(1.hours + 30.minutes + 15.seconds, CoreDeserializer.duration("01:30:15"))
        assertFails { CoreDeserializer.localDateTime("2026-12-12T10:15:00Z") }
    }
}
