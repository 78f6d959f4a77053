/*
 * Collects consecutive entries from one start time until their total duration reaches
 * windowDuration, and averages their per-minute ratings.
 */
package ventures.dvc.karbon.operation

import kotlin.time.Duration
import kotlin.time.Instant

class WindowedEmissionEntry(
    emission: EmissionEntry,
    val windowDuration: Duration
): NormalizedEmissionEntry {

    private val _emissions: MutableList<EmissionEntry> = mutableListOf(emission)

    override val time: Instant = emission.time
    override var ratingPerMinute: Double = emission.ratingPerMinute
        private set
    override var duration: Duration = emission.duration
        private set

    override val ratingSummed: Double
        get() = _emissions.sumOf { it.rating }

    override val ratingCalulated: Double
        get() = duration.inWholeMinutes * ratingPerMinute

    fun add(
        emission: EmissionEntry
    ) {
        // Growth stops once the window is full, but the last entry can overshoot: 45-minute
        // entries with a 60-minute window give 90 minutes.
        if (duration < windowDuration) {
            _emissions += emission
            duration += emission.duration
            // This is an unweighted mean, so a short entry counts as much as a long one.
            ratingPerMinute = _emissions.map { it.ratingPerMinute }.average()
        }
    }

    override fun toString(): String =
        "WindowedEmissions(time=$time, ratingPerMinute=$ratingPerMinute, duration=$duration)"

}
