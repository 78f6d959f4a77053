package ventures.dvc.karbon.provider

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.future.await

/**
 * Core implementation of [ValidateKeyProvider].
 *
 * This class asks the forecast store, with a HEAD request carrying the key's hash as
 * If-None-Match, whether a location's forecast has changed, without downloading it.
 *
 * @param configuration The configuration naming the forecast store to ask
 */
internal class CoreValidateKeyProvider(
  private val configuration: ForecastProviderConfiguration,
) : ValidateKeyProvider {

  private val client = HttpClient.newHttpClient()

  override suspend fun invoke(request: ValidateKeyRequest): ValidateKeyResponse {
    val location = request.key.location
    val head = HttpRequest.newBuilder(URI.create(configuration.forecastsUrl(location)))
        .method("HEAD", HttpRequest.BodyPublishers.noBody())
        .header("If-None-Match", request.key.hash.toIfNoneMatchHeaderValue())
        .build()
    // Unlike the forecast provider, nothing here is caught, so a failed connection throws to the
    // caller.
    val response = client.sendAsync(head, HttpResponse.BodyHandlers.discarding()).await()
    // 304 keeps the held hash. 200 means the forecast changed and carries the new ETag. Every
    // other status, 404 included, gives None.
    return when (response.statusCode()) {
      304 -> ValidateKeyResponse.Valid(location, request.key.hash)
      200 -> ValidateKeyResponse.Modified(location, response.forecastHash())
      else -> ValidateKeyResponse.None(location)
    }
  }
}
