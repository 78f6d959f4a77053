/*
 * Checks that normalize groups contiguous entries into windows of the requested length, and that
 * normalizedEmissionEntryComparator puts the window with the lowest rate per minute first.
 */
package ventures.dvc.karbon

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import ventures.dvc.karbon.operation.EmissionEntry
import ventures.dvc.karbon.operation.normalize
import ventures.dvc.karbon.operation.normalizedEmissionEntryComparator

class NormalizeTest {

    private val start = Instant.parse("2026-12-12T10:00:00Z")

    /**
     * Each entry lasts 15 minutes from start. With gapAfterFirst, every later entry moves 15
     * minutes on, giving offsets 0 and 30 instead of 0 and 15.
     */
    private fun entries(vararg ratings: Double, gapAfterFirst: Boolean = false) =
        ratings.mapIndexed { index, rating ->
            val offset = index * 15 + if (gapAfterFirst && index > 0) 15 else 0
            EmissionEntry(start + offset.minutes, rating, 15.minutes)
        }

    @Test
    fun bestWindowHasTheLowestMeanRatePerMinute() {
        val windows = entries(100.0, 50.0, 40.0, 200.0).normalize(30.minutes)

        assertEquals(3, windows.entries.size)
        val best = windows.sortedWith(normalizedEmissionEntryComparator).first()
        assertEquals(start + 15.minutes, best.time)
        // The window at 15 minutes sums 50 and 40: 90 / 30 minutes = 3.0, which is below 150 / 30
        // = 5.0 and 240 / 30 = 8.0.
        assertEquals(3.0, best.ratingPerMinute, 1e-9)
        assertEquals(30.minutes, best.duration)
    }

    @Test
    fun entriesWithAGapAreRefused() {
        assertFailsWith<IllegalArgumentException> {
            entries(100.0, 50.0, gapAfterFirst = true).normalize(30.minutes)
        }
    }
}
