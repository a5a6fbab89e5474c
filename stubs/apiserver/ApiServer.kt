// Stand-in for the app's own HTTP API server (and the weather data API and the Tianditu geocoder/search),
// which can't be had: a local JDK HttpServer answering from an in-memory store seeded from /apiserver/seed.json.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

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

object ApiServer {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private val images = HashMap<String, ByteArray>()

    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        System.setProperty("java.awt.headless", "true")
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val base = "http://127.0.0.1:${s.address.port}/"
        Store.load(base)
        s.createContext("/") { ex ->
            try { handle(ex) } catch (e: Exception) { runCatching { send(ex, 500, "text/plain", e.toString().toByteArray()) } } finally { ex.close() }
        }
        pool = Executors.newFixedThreadPool(4).also { s.executor = it }
        s.start()
        server = s
        System.setProperty("app.api.base_url", base)
        return base
    }

    @Synchronized
    fun stop() {
        server?.stop(0); server = null
        pool?.shutdownNow(); pool = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toIntOrNull() ?: 8080))
        Thread.currentThread().join()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val params = LinkedHashMap<String, String>()
        val files = HashMap<String, ByteArray>()
        parseForm(ex.requestURI.rawQuery, params)
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/")) parseMultipart(body, type.substringAfter("boundary=").trim('"'), params, files)
        else if (body.isNotEmpty() && !type.contains("json")) parseForm(String(body, Charsets.UTF_8), params)
        val req = Req(path, params, ex.requestHeaders.getFirst("token") ?: params["token"].orEmpty(), files)
        when {
            path.startsWith("weather/") -> json(ex, Weather.handle(path.removePrefix("weather/"), req))
            path == "geocoder" || path == "v2/search" -> json(ex, synchronized(Store) { Weather.tianditu(path, req) })
            path.startsWith("img/") -> send(ex, 200, "image/png", image(path))
            path.startsWith("files/") -> file(path.removePrefix("files/"))?.let { send(ex, 200, "application/octet-stream", it) }
                ?: send(ex, 404, "text/plain", "not found".toByteArray())
            (path.startsWith("html/") && path != "html/about/aqiLevel") || path.startsWith("webview/") -> send(ex, 200, "text/html; charset=utf-8", page(path, params).toByteArray())
            else -> {
                val r = synchronized(Store) { Api.handle(path.removeSuffix("/"), req) }
                json(ex, o("code" to r.code, "message" to r.msg, "msg" to r.msg, "data" to r.data))
            }
        }
    }

    private fun json(ex: HttpExchange, body: JsonElement) = send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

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
