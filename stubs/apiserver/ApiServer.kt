// Stand-in for the app's own HTTP API server (and the weather data API and the Tianditu geocoder/search),
// which can't be had: a small HTTP/1.1 server on the loopback answering from an in-memory store seeded from
// /apiserver/seed.json. (Not the JDK's HttpServer: it refuses the raw `{}` OkHttp leaves in Tianditu's query.)
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/**
 * Serves the app's API, weather and Tianditu geocoder/search calls from a loopback HTTP/1.1 server
 * answering from the in-memory Store. start binds a loopback port, reusing the last one where it
 * can, and loads Store with the new base URL. It points the app at that URL through the
 * app.api.base_url and app.tianditu.base_url system properties. An accept thread hands each socket
 * to a pool of four workers; each reads one Exchange, gathers query, form and multipart fields,
 * and routes by path in handle. Unmatched paths go to Api.handle while holding the Store lock,
 * with the token from the header or the token field. stop closes the socket and lets accepted
 * exchanges finish.
 */
internal val gson = Gson()
internal fun j(v: Any?): JsonElement = if (v == null) JsonNull.INSTANCE else v as? JsonElement ?: gson.toJsonTree(v)
internal fun o(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> add(k, j(v)) } }
internal fun arr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(j(it)) } }
internal fun JsonObject.s(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
internal fun JsonObject.obj(k: String): JsonObject = getAsJsonObject(k)
internal fun JsonObject.list(k: String): JsonArray = getAsJsonArray(k) ?: JsonArray().also { add(k, it) }
internal fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
internal fun JsonElement.copy(): JsonObject = deepCopy().asJsonObject

class Req(val path: String, val p: Map<String, String>, val token: String, val files: Map<String, ByteArray>) {
    operator fun get(k: String) = p[k].orEmpty()
}

class Res(val code: Int = 1, val msg: String = "ok", val data: JsonObject = JsonObject())

/** One request read off a connection (request line, headers, a Content-Length body); one response, then close. */
class Exchange(private val socket: Socket) {
    private val input = BufferedInputStream(socket.getInputStream())
    private val target = line(input).split(' ').getOrElse(1) { "/" }
    val path: String = URLDecoder.decode(target.substringBefore('?'), "UTF-8")
    val rawQuery: String? = target.substringAfter('?', "").ifEmpty { null }
    private val headers = generateSequence { line(input).ifEmpty { null } }
        .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
    val body: ByteArray = input.readNBytes(headers["content-length"]?.toIntOrNull() ?: 0)

    fun header(name: String): String? = headers[name.lowercase()]

    fun respond(status: Int, type: String, bytes: ByteArray) {
        val out = socket.getOutputStream()
        out.write("HTTP/1.1 $status ${if (status < 400) "OK" else "Error"}\r\nContent-Type: $type\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(bytes)
        out.flush()
    }

    private fun line(input: InputStream): String {
        val bytes = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1 || b == '\n'.code) break
            if (b != '\r'.code) bytes.write(b)
        }
        return bytes.toString(Charsets.ISO_8859_1)
    }
}

object ApiServer {
    private var server: ServerSocket? = null
    private var pool: ExecutorService? = null
    private var lastPort = 0
    private val images = HashMap<String, ByteArray>()

    @Synchronized
    fun start(port: Int = lastPort): String {
        stop()
        System.setProperty("java.awt.headless", "true")
        // the same port again where it can, as a restarted server keeps its address (the app keeps the URLs it was given)
        val s = runCatching { ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")) }
            .getOrElse { ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")) }
        lastPort = s.localPort
        val base = "http://127.0.0.1:${s.localPort}/"
        Store.load(base)
        val workers = Executors.newFixedThreadPool(4)
        pool = workers
        server = s
        Thread {
            while (!s.isClosed) {
                val socket = runCatching { s.accept() }.getOrNull() ?: break
                workers.execute {
                    socket.use {
                        val ex = runCatching { Exchange(it) }.getOrNull() ?: return@use
                        try { handle(ex) } catch (e: Exception) { runCatching { send(ex, 500, "text/plain", e.toString().toByteArray()) } }
                    }
                }
            }
        }.apply { isDaemon = true }.start()
        System.setProperty("app.api.base_url", base)
        System.setProperty("app.tianditu.base_url", base)
        return base
    }

    @Synchronized
    fun stop() {
        server?.close(); server = null
        // exchanges already accepted are still answered: a dropped one would hold its client until its read timeout
        pool?.shutdown(); pool = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toIntOrNull() ?: 8080))
        Thread.currentThread().join()
    }

    private fun handle(ex: Exchange) {
        val path = ex.path.trimStart('/')
        val params = LinkedHashMap<String, String>()
        val files = HashMap<String, ByteArray>()
        parseForm(ex.rawQuery, params)
        val body = ex.body
        val type = ex.header("Content-Type").orEmpty()
        if (type.startsWith("multipart/")) parseMultipart(body, type.substringAfter("boundary=").trim('"'), params, files)
        else if (body.isNotEmpty() && !type.contains("json")) parseForm(String(body, Charsets.UTF_8), params)
        val req = Req(path, params, ex.header("token") ?: params["token"].orEmpty(), files)
        when {
            path.startsWith("weather/") -> json(ex, Weather.handle(path.removePrefix("weather/"), req))
            path == "geocoder" || path == "v2/search" -> json(ex, synchronized(Store) { Weather.tianditu(path, req) })
            path.startsWith("img/") -> send(ex, 200, "image/png", image(path))
            path.startsWith("files/") -> file(path.removePrefix("files/"))?.let { send(ex, 200, "application/octet-stream", it) }
                ?: send(ex, 404, "text/plain", "not found".toByteArray())
            (path.startsWith("html/") && path != "html/about/aqiLevel") || path.startsWith("webview/") -> send(ex, 200, "text/html; charset=utf-8", page(path, params).toByteArray())
            else -> {
                val r = synchronized(Store) { Store.serve(req.token); Api.handle(path.removeSuffix("/"), req) }
                json(ex, o("code" to r.code, "message" to r.msg, "msg" to r.msg, "data" to r.data))
            }
        }
    }

    private fun json(ex: Exchange, body: JsonElement) = send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    private fun send(ex: Exchange, status: Int, type: String, bytes: ByteArray) = ex.respond(status, type, bytes)

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            into[k] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun parseMultipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            if (head.contains("filename=")) files[name] = content else params[name] = String(content, Charsets.UTF_8)
        }
    }

    @Synchronized
    private fun image(path: String): ByteArray = images.getOrPut(path) {
        val img = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(Color.HSBtoRGB((path.hashCode() and 0xff) / 255f, 0.45f, 0.85f))
        g.fillRect(0, 0, 240, 240)
        g.color = Color.WHITE
        g.drawString(path.substringAfterLast('/').substringBefore('.'), 12, 124)
        g.dispose()
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun file(name: String): ByteArray? {
        Store.uploads[name.substringBefore('.')]?.let { return it }
        // the update package: the app's own package as the build packs it
        if (name.endsWith(".apk")) return File(System.getProperty("apiserver.package", "target/resources.ap_")).takeIf { it.isFile }?.readBytes()
        if (!name.endsWith(".zip")) return null
        val dir = File(System.getProperty("apiserver.assets", "src/main/assets"))
        val db = dir.listFiles()?.firstOrNull { it.name.startsWith(name.removeSuffix(".zip") + "_") && it.name.endsWith(".db") } ?: return null
        return ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z -> z.putNextEntry(ZipEntry(db.name)); z.write(db.readBytes()); z.closeEntry() }
        }.toByteArray()
    }

    private fun page(path: String, params: Map<String, String>): String {
        val rows = params.entries.joinToString("") { "<li>${it.key} = ${it.value.replace("<", "&lt;")}</li>" }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>$path</title></head><body><h3>$path</h3><p>本地页面（服务端占位）</p><ul>$rows</ul></body></html>"
    }
}
