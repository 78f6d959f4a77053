package ventures.dvc.karbon.provider

import arrow.core.Either
import arrow.core.flatten
import arrow.core.left
import arrow.core.right
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.future.await
import ventures.dvc.karbon.serialization.CoreKarbonForecastDeserializer
import ventures.dvc.karbon.serialization.KarbonForecastDeserializer

/**
 * Core implementation of [KarbonForecastProvider].
 *
 * This class fetches a location's forecast file over HTTP from the forecast store that the
 * configuration names, and reads it into emissions with the given deserializer.
 *
 * @param configuration The configuration naming the forecast store to fetch from
 * @param deserializer The reader that turns a forecast file into emissions
 */
internal class CoreKarbonForecastProvider(
  private val configuration: ForecastProviderConfiguration,
  private val deserializer: KarbonForecastDeserializer = CoreKarbonForecastDeserializer,
) : KarbonForecastProvider {

  /**
   * One client per provider, shared by every request it makes.
   */
  private val client = HttpClient.newHttpClient()

  override suspend fun invoke(request: ForecastRequest): Either<ForecastError, ForecastResponse> {
    val location = request.location
    // Any exception thrown inside (bad URI, refused connection, unreadable body) becomes
    // ForecastError.Generic; flatten then merges it with the status-based Left below.
    return Either.catch {
      val uri = URI.create(configuration.forecastsUrl(location))
      val response = client
          .sendAsync(HttpRequest.newBuilder(uri).GET().build(), HttpResponse.BodyHandlers.ofString())
          .await()
      // Only 200 is read as a forecast. Any other status, 304 included, becomes NotAvailable with
      // the status in its message.
      when (val status = response.statusCode()) {
        // The key keeps the ETag so that ValidateKeyProvider can later ask whether this forecast
        // changed.
        200 -> ForecastResponse(
            ForecastKey(location, response.forecastHash()),
            deserializer { response.body() }.emissions,
        ).right()
        404 -> ForecastError.LocationNotFound(location).left()
        else -> ForecastError.NotAvailable(location, "Forecast store answered status $status").left()
      }
    }.mapLeft { ForecastError.Generic(it) }.flatten()
  }
}

/**
 * The response's ETag, unchanged, as a [ForecastHash.Hash], or [ForecastHash.None] when it has none.
 */
internal fun HttpResponse<*>.forecastHash(): ForecastHash =
    headers().firstValue("ETag").map<ForecastHash> { ForecastHash.Hash(it) }.orElse(ForecastHash.None)
