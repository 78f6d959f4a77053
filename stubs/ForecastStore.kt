// Stand-in for the forecast store, which these machines can't reach: serves GET and HEAD of
// /forecasts/{code}.json from a folder on 127.0.0.1, with an ETag made from each file's bytes.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest
import java.util.HexFormat

private val forecastPath = Regex("/forecasts/([^/]+\\.json)")

/**
 * Starts the stand-in on 127.0.0.1 at [port] (0 for any free port), serving [folder].
 * Stop it with [HttpServer.stop].
 */
fun startForecastStore(folder: Path, port: Int = 0): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/forecasts/") { exchange ->
            try {
                serve(folder, exchange)
            } finally {
                exchange.close()
            }
        }
        start()
    }

/** The base URL to hand to ForecastProviderConfiguration. */
val HttpServer.baseUrl: String
    get() = "http://127.0.0.1:${address.port}"

private fun serve(folder: Path, exchange: HttpExchange) {
    val name = forecastPath.matchEntire(exchange.requestURI.path)?.groupValues?.get(1)
    val file = name?.let { folder.resolve(it) }
    if (file == null || !Files.isRegularFile(file)) return exchange.sendResponseHeaders(404, -1)

    val body = Files.readAllBytes(file)
    val etag = "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(body)) + "\""
    exchange.responseHeaders.set("ETag", etag)
    val ifNoneMatch = exchange.requestHeaders.getFirst("If-None-Match")
    when {
        ifNoneMatch == etag || ifNoneMatch == "*" -> exchange.sendResponseHeaders(304, -1)
        exchange.requestMethod == "HEAD" -> exchange.sendResponseHeaders(200, -1)
        else -> {
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
        }
    }
}

/** Starts the stand-in with arguments FOLDER PORT and serves until the process is stopped. */
fun main(args: Array<String>) {
    val server = startForecastStore(Path.of(args[0]), args[1].toInt())
    println("Forecast store stand-in serving ${args[0]} at ${server.baseUrl}")
    Thread.currentThread().join()
}
