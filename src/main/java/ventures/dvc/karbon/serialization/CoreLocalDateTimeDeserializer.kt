/*
 * Parses ISO date-times that end in a fixed +00:00 offset into a LocalDateTime, dropping the
 * offset.
 */
package ventures.dvc.karbon.serialization

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.char

internal object CoreLocalDateTimeDeserializer : Deserializer<LocalDateTime> {

    private val formatter = LocalDateTime.Format {
        date(LocalDate.Formats.ISO)
        char('T')
        hour(); char(':'); minute(); char(':'); second()
        // This is matched as literal text, so any other offset or a Z suffix fails to parse.
        chars("+00:00")
    }

    override fun invoke(value: String): LocalDateTime {
        return formatter.parse(value)
    }

}
