// Stand-in for the app's API server: the in-memory store behind it, seeded from the classpath resource /apiserver/seed.json.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

internal object Store {
    lateinit var seed: JsonObject
    lateinit var base: String
    /** Each logged-in token and its user. */
    val tokens = HashMap<String, JsonObject>()
    /** The users, each entry holding its own data under the keys of [OWN]; the seed's user, with the seed's lists of those keys, is the first. */
    val users = ArrayList<JsonObject>()
    val OWN = listOf("addresses", "coupons", "store_orders", "group_orders", "rebate_orders", "tracks", "withdraw", "pond_favs", "video_favs", "video_likes", "goods_favs", "tide_favs", "river_favs")
    private lateinit var accounts: JsonArray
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
        accounts = seed.obj("withdraw").list("accounts").deepCopy()
        users.clear(); users.add(seed.remove("user").asJsonObject.apply { OWN.forEach { k -> add(k, seed.remove(k) ?: JsonArray()) } })
    }

    /** A user with nothing of their own yet: a new number's, or a guest's (user 0, no number), which keeps nothing. */
    fun newUser(mobile: String = "") = o("user_id" to if (mobile.isEmpty()) 0 else id().toInt(), "mobile" to mobile,
        "name" to if (mobile.isEmpty()) "" else "钓友" + mobile.takeLast(4), "avatar" to "${base}img/avatar.png", "desc" to "", "name_modify_left" to 3,
        "balance" to 0.0, "vip_score" to 0, "upgrade_pop_level" to 0, "is_open_notice" to 2, "auto_comment_group" to 1).apply {
        OWN.forEach { add(it, JsonArray()) }
        add("withdraw", o("logs" to JsonArray(), "accounts" to accounts.deepCopy()))
    }

    /** The user of the request being answered: the token's, else a guest. */
    lateinit var user: JsonObject
    fun serve(token: String) { user = tokens[token] ?: newUser() }
    /** The seed as the request's user sees it: the shared entries, and under [OWN]'s keys the user's own. */
    fun view() = JsonObject().also { v -> seed.entrySet().forEach { v.add(it.key, it.value) }; OWN.forEach { v.add(it, user.get(it)) } }

    fun id() = (++nextId).toString()
    val config: JsonObject get() = seed.obj("config")
    fun url(fileId: String) = if (fileId.startsWith("http")) fileId else "${base}files/$fileId.jpg"
    fun imgs(param: String) = param.split(',').filter { it.isNotBlank() }.map { url(it.substringBefore('|')) }
}
