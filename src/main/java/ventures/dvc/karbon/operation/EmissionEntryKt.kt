/*
 * Converts forecasts into emission entries and derives their per-minute rating and end time.
 * Callers outside the module can only build entries through the factory function.
 */
@file:JvmName("EmissionEntryKt")

package ventures.dvc.karbon.operation

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlin.time.Duration
import kotlin.time.Instant
import ventures.dvc.karbon.emission.ForecastEmission

fun ForecastEmission.toEmissionEntry(): EmissionEntry {
    return EmissionEntry(
        time = time.toInstant(TimeZone.UTC),
        rating = rating,
        duration = duration
    )
}

fun EmissionEntry(
    time: Instant,
    rating: Double,
    duration: Duration
): EmissionEntry {
    return EmissionEntryDto(time, rating, duration)
}

inline val EmissionEntry.ratingPerMinute: Double
    get() = when {
        rating == 0.0 -> 0.0
        // Whole minutes truncate the duration: a 90-second span divides by 1, and anything under a
        // minute gives 0.0.
        duration.inWholeMinutes == 0L -> 0.0
        else -> rating / duration.inWholeMinutes
    }

val EmissionEntry.endTime: Instant
    get() = time + duration
