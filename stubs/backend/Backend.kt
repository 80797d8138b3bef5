// Stand-in for the app's server, which is not available: a small HTTP server on 127.0.0.1 that answers the CustomerApiService paths in the BaseBean envelope, checks each request's sign, keeps its state in memory and seeds it from data.json beside it; each area adds its routes in a file of its own here.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import javax.imageio.ImageIO

/** A request as the app sends it: the envelope's fields and its data. */
class Request(val body: JsonObject) {
    val data: JsonObject = body.getAsJsonObject("data") ?: JsonObject()
    val token: String get() = body.get("token")?.asString.orEmpty()

    fun string(key: String): String? = data.get(key)?.takeIf { !it.isJsonNull }?.asString
    fun int(key: String, default: Int): Int = string(key)?.toIntOrNull() ?: default
}

/** An answer with a code other than 0. */
class Failure(val code: Int, message: String) : Exception(message)

object Backend {
    const val OK = 0
    const val BAD_SIGN = 2
    const val BAD_REQUEST = 3

    val gson = Gson()
    val data: JsonObject by lazy {
        gson.fromJson(javaClass.getResourceAsStream("data.json")!!.reader(), JsonObject::class.java)
    }
    private val routes = mutableMapOf<String, (Request) -> Any?>()
    private val pages = mutableMapOf<String, (Map<String, String>) -> String>()
    private val files = mutableMapOf<String, Pair<String, () -> ByteArray>>()
    private val broken = mutableSetOf<String>()
    private var server: HttpServer? = null

    fun route(path: String, handler: (Request) -> Any?) {
        routes[path] = handler
    }

    /** A web page at path: the handler gets the query's or the posted form's fields and gives HTML. */
    fun page(path: String, handler: (Map<String, String>) -> String) {
        pages[path] = handler
    }

    /** This server's own address (each Robolectric sandbox starts a server of its own). */
    val address: String get() = "http://127.0.0.1:${server!!.address.port}/"

    /** A file at path of the given content type, made by bytes when asked for. */
    fun file(path: String, type: String, bytes: () -> ByteArray) {
        files[path] = type to bytes
    }

    /** A PNG at path: width by height pixels of one colour. */
    fun png(path: String, width: Int, height: Int, colour: Color) = file(path, "image/png") {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = colour; fillRect(0, 0, width, height) }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The next call of path answers HTTP 500, as a failing server does. */
    @Synchronized
    fun breakNext(path: String) {
        broken += path
    }

    /**
     * Starts the server once, on a free port, and points the app at it through the setting
     * api.base.url. Returns that address.
     */
    @Synchronized
    fun start(): String {
        if (server == null) {
            News.register()
            User.register()
            Lines.register()
            Nfc.register()
            Share.register()
            Dialogs.register()
            Charter.register()
            Requests.register()
            Account.register()
            App.register()
            Feedback.register()
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange -> exchange.use { answer(it) } }
                start()
            }
            System.setProperty("api.base.url", address)
        }
        return address
    }

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        pages[path]?.let { page ->
            val fields = (exchange.requestURI.rawQuery.orEmpty() + "&" + exchange.requestBody.reader().readText())
                .split("&").filter { "=" in it }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val html = page(fields).toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, html.size.toLong())
            exchange.responseBody.write(html)
            return
        }
        files[path]?.let { (type, bytes) ->
            val body = bytes()
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.size.toLong())
            exchange.responseBody.write(body)
            return
        }
        val handler = routes[path]
        if (handler == null || broken.remove(path)) {
            exchange.sendResponseHeaders(if (handler == null) HttpURLConnection.HTTP_NOT_FOUND else HttpURLConnection.HTTP_INTERNAL_ERROR, -1)
            return
        }
        val body = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
        val reply = JsonObject()
        try {
            if (body.get("sign")?.asString != sign(body)) throw Failure(BAD_SIGN, "签名错误")
            reply.addProperty("code", OK)
            reply.addProperty("msg", "成功")
            reply.add("data", gson.toJsonTree(handler(Request(body))))
        } catch (e: Failure) {
            reply.addProperty("code", e.code)
            reply.addProperty("msg", e.message)
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The app's sign: MD5 of name=value for every field but sign, in name order, joined by &. */
    private fun sign(body: JsonObject): String {
        val text = body.keySet().filter { it != "sign" }.sorted().joinToString("&") {
            val value: JsonElement = body[it]
            "$it=${if (value.isJsonPrimitive) value.asString else value.toString()}"
        }
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }
}
