// Stand-in for the app's API server: the in-memory store behind it, seeded from the classpath resource /apiserver/seed.json.
package apiserver

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

internal object Store {
    lateinit var seed: JsonObject
    lateinit var base: String
    val tokens = HashSet<String>()
    val smsCodes = HashMap<String, String>()
    val uploads = ConcurrentHashMap<String, ByteArray>()
    val readTime = HashMap<String, Int>()
    val messages = ArrayList<String>()
    var nextId = 1000

    fun load(base: String) {
        this.base = base
        val text = Store::class.java.getResourceAsStream("/apiserver/seed.json")?.use { String(it.readBytes(), Charsets.UTF_8) }
            ?: error("classpath resource /apiserver/seed.json not found")
        seed = gson.fromJson(text.replace("@/", base), JsonObject::class.java)
        tokens.clear(); smsCodes.clear(); uploads.clear(); readTime.clear(); messages.clear()
    }

    fun id() = (++nextId).toString()
    val user: JsonObject get() = seed.obj("user")
    val config: JsonObject get() = seed.obj("config")
    fun url(fileId: String) = if (fileId.startsWith("http")) fileId else "${base}files/$fileId.jpg"
    fun imgs(param: String) = param.split(',').filter { it.isNotBlank() }.map { url(it.substringBefore('|')) }
}
