/*
 * Runs KarbonAware and the forecast provider against a local HTTP server that serves
 * stubs/forecasts. The server answers each /forecasts/{code}.json with the file or 404, and sends
 * an ETag built from the file's SHA-256 hash.
 */
package ventures.dvc.karbon

import arrow.core.left
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Path
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.runBlocking
import stubs.baseUrl
import stubs.startForecastStore
import ventures.dvc.karbon.location.ForecastLocation
import ventures.dvc.karbon.provider.ForecastError
import ventures.dvc.karbon.provider.ForecastHash
import ventures.dvc.karbon.provider.ForecastProviderConfiguration
import ventures.dvc.karbon.provider.ForecastRequest
import ventures.dvc.karbon.provider.KarbonForecastProvider

class KarbonAwareTest {

    /**
     * Each test instance starts its own server on a free port. The relative folder path is
     * resolved against the working directory.
     */
    private val store = startForecastStore(Path.of("stubs/forecasts"))
    private val configuration = ForecastProviderConfiguration(store.baseUrl)
    private val provider = KarbonForecastProvider(configuration)

    @AfterTest
    fun stopStore() = store.stop(0)

    @Test
    fun printsTheBestWindowForTheTask() {
        val printed = ByteArrayOutputStream()
        val out = System.out
        // estimateBestExecutionTime reports by printing, so System.out is swapped for a buffer and
        // restored in finally even if the call throws.
        System.setOut(PrintStream(printed, true))
        try {
            runBlocking { KarbonAware(provider).estimateBestExecutionTime(1.hours, ForecastLocation.of("de")) }
        } finally {
            System.setOut(out)
        }
        // The expected window comes from the de file in the served folder. assertContains allows
        // other printed lines around it.
        assertContains(
            printed.toString(),
            "KarbonAware: firstEntry: WindowedEmissions(time=2026-12-12T11:45:00Z, " +
                "ratingPerMinute=11.833333333333334, duration=1h)",
        )
    }

    @Test
    fun locationWithoutAForecastIsNotFound() {
        val location = ForecastLocation.of("xx")
        // For an unknown code the store answers 404. KarbonAware ends in a RuntimeException, while
        // the provider itself returns LocationNotFound as a Left.
        assertFailsWith<RuntimeException> {
            runBlocking { KarbonAware(provider).estimateBestExecutionTime(1.hours, location) }
        }
        assertEquals(ForecastError.LocationNotFound(location).left(), runBlocking { provider(ForecastRequest(location)) })
    }

    @Test
    fun responseCarriesTheStoresEtagAndAStoppedStoreIsAGenericError() {
        val location = ForecastLocation.of("de")
        // A plain client reads the ETag directly, so the test can check that the provider passes
        // it through unchanged as ForecastHash.Hash.
        val etag = HttpClient.newHttpClient()
            .send(HttpRequest.newBuilder(URI(configuration.forecastsUrl(location))).build(), HttpResponse.BodyHandlers.discarding())
            .headers().firstValue("ETag").get()
        val response = runBlocking { provider(ForecastRequest(location)) }.getOrNull()
        assertEquals(ForecastHash.Hash(etag), response?.key?.hash)

        // Once the server is stopped the request throws, and Either.catch in the provider turns
        // that into ForecastError.Generic rather than a status-based error.
        store.stop(0)
        assertIs<ForecastError.Generic>(runBlocking { provider(ForecastRequest(location)) }.leftOrNull())
    }
}
