/*
 * Common shape of normalized results; entries sort by ascending ratingPerMinute, then by earlier
 * time, through the shared comparator.
 */
package ventures.dvc.karbon.operation

import kotlin.time.Duration
import kotlin.time.Instant

sealed interface NormalizedEmissionEntry: Comparable<NormalizedEmissionEntry> {

    val time: Instant

    val ratingPerMinute: Double

    val duration: Duration

    val ratingSummed: Double

    val ratingCalulated: Double

    override fun compareTo(
        other: NormalizedEmissionEntry
    ): Int = normalizedEmissionEntryComparator.compare(this, other)

}
