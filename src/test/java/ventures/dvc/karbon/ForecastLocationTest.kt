/*
 * Checks that ForecastLocation.of gives a known location only on an exact, case-sensitive code
 * match and a custom one otherwise.
 */
package ventures.dvc.karbon

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue
import ventures.dvc.karbon.location.CustomForecastLocation
import ventures.dvc.karbon.location.ForecastLocation
import ventures.dvc.karbon.location.KnownForecastLocation

class ForecastLocationTest {

    @Test
    fun knownCodesMatchCaseSensitively() {
        val germany = ForecastLocation.of("de")
        assertEquals(KnownForecastLocation.Germany, germany)
        assertTrue(germany.known)

        val custom = ForecastLocation.of("DE")
        assertIs<CustomForecastLocation>(custom)
        assertFalse(custom.known)
        // A custom location with the same letters in another case does not equal the known one.
        assertNotEquals<ForecastLocation>(KnownForecastLocation.Germany, custom)
    }
}
