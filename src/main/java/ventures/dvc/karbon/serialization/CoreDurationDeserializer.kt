/*
 * Parses a clock-style string such as "01:30:15" into a Duration of 1h 30m 15s.
 */
package ventures.dvc.karbon.serialization

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.LocalTime

internal object CoreDurationDeserializer : Deserializer<Duration> {

    override fun invoke(value: String): Duration {
        // Hours above 23 fail to parse, and the sum below ignores fractional seconds.
        val time = LocalTime.parse(value)
        return time.hour.toDuration(DurationUnit.HOURS) +
            time.minute.toDuration(DurationUnit.MINUTES) +
            time.second.toDuration(DurationUnit.SECONDS)
    }

}
