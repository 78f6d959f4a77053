/*
 * Single access point for the built-in string deserializers for date-times and durations.
 */
package ventures.dvc.karbon.serialization

import kotlin.time.Duration
import kotlinx.datetime.LocalDateTime

object CoreDeserializer {

    val localDateTime: Deserializer<LocalDateTime> = CoreLocalDateTimeDeserializer

    val duration: Deserializer<Duration> = CoreDurationDeserializer

}
