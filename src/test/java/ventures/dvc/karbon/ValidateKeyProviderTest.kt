/*
 * Tests ValidateKeyProvider against a local server that serves a temporary folder. It rewrites
 * de.json between requests so that its SHA-256 ETag changes.
 */
package ventures.dvc.karbon

import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import stubs.baseUrl
import stubs.startForecastStore
import ventures.dvc.karbon.location.ForecastLocation
import ventures.dvc.karbon.provider.ForecastHash
import ventures.dvc.karbon.provider.ForecastProviderConfiguration
import ventures.dvc.karbon.provider.ForecastRequest
import ventures.dvc.karbon.provider.KarbonForecastProvider
import ventures.dvc.karbon.provider.ValidateKeyProvider
import ventures.dvc.karbon.provider.ValidateKeyRequest
import ventures.dvc.karbon.provider.ValidateKeyResponse

class ValidateKeyProviderTest {

    /**
     * A fresh, empty folder is made for each test instance, and each test writes the files it
     * needs.
     */
    private val folder = Files.createTempDirectory("forecasts")
    private val store = startForecastStore(folder)
    private val configuration = ForecastProviderConfiguration(store.baseUrl)
    private val location = ForecastLocation.of("de")

    @AfterTest
    fun stopStore() = store.stop(0)

    /**
     * Gets the current key through the forecast provider, with the ETag as its hash. The !! fails
     * the test if the fetch returned an error.
     */
    private fun fetchKey() =
        runBlocking { KarbonForecastProvider(configuration)(ForecastRequest(location)) }.getOrNull()!!.key

    private fun validate(request: ValidateKeyRequest) = runBlocking { ValidateKeyProvider(configuration)(request) }

    @Test
    fun heldHashIsValidUntilTheForecastChanges() {
        Files.writeString(folder.resolve("de.json"), """{"Emissions":[]}""")
        val key = fetchKey()
        assertEquals(ValidateKeyResponse.Valid(location, key.hash), validate(ValidateKeyRequest(key)))

        // One added space changes the bytes, and so the ETag, while the parsed content stays the
        // same. The old key now gets 200 and the new hash.
        Files.writeString(folder.resolve("de.json"), """{"Emissions":[ ]}""")
        assertEquals(ValidateKeyResponse.Modified(location, fetchKey().hash), validate(ValidateKeyRequest(key)))
    }

    @Test
    fun noHashMatchesAnyForecastAndNoFileIsNone() {
        Files.writeString(folder.resolve("de.json"), """{"Emissions":[]}""")
        // Valid with ForecastHash.None means the store answered 304 to the header sent for None.
        assertEquals(ValidateKeyResponse.Valid(location, ForecastHash.None), validate(ValidateKeyRequest(location)))

        val unknown = ForecastLocation.of("xx")
        // No xx.json exists, so the store answers 404, and any status other than 304 or 200 maps
        // to None.
        assertEquals(ValidateKeyResponse.None(unknown), validate(ValidateKeyRequest(unknown)))
    }
}
