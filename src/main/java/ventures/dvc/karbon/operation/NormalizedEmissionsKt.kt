/*
 * Groups emission entries into rolling windows and defines how normalized entries are ordered.
 * normalize sorts entries by time and checks for gaps with requireConsecutiveTime. It then grows
 * each open window with every new entry and keeps only windows that reached the requested length.
 */
@file:JvmName("NormalizedEmissionsKt")

package ventures.dvc.karbon.operation

import kotlin.time.Duration

/**
 * Lowest rating per minute comes first; equal ratings fall back to the earlier time.
 */
val normalizedEmissionEntryComparator: Comparator<NormalizedEmissionEntry> =
    compareBy<NormalizedEmissionEntry> { it.ratingPerMinute }
        .thenBy { it.time }

// Opens a window at every entry and feeds it the following entries; only windows that reach windowDuration are kept.
fun List<EmissionEntry>.normalize(
    windowDuration: Duration
): NormalizedEmissions {

    var last: EmissionEntry? = null
    val windows: MutableList<WindowedEmissionEntry> = mutableListOf()
    this
        .sortedBy { it.time }
        .forEach { current ->
            last = last.requireConsecutiveTime(current)
            // Runs before the new window is added, so a window never receives its own first entry
            // twice.
            windows.forEach { window -> window.add(current) }
            windows.add(
                element = WindowedEmissionEntry(
                    emission = current,
                    windowDuration = windowDuration
                )
            )
        }
    return windows
        .filter { it.duration >= windowDuration }
        .let { WindowedEmissions(it) }
}

fun EmissionEntry?.requireConsecutiveTime(next: EmissionEntry): EmissionEntry {
    if (this == null) { return next }
    require(this.endTime == next.time) {
        "Emissisons must be consecutive in time. Found: ${this.endTime}, ${next.time}."
    }
    return next
}
