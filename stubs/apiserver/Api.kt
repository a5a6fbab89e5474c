// Stand-in for the app's API server: the app endpoints (envelope data, paging, filters and the writes later reads show).
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import kotlin.math.sin

internal object Api {
    private const val SIZE = 10
    private val seed get() = Store.view()
    private val user get() = Store.user
    private val scheme = "sampleapp://"

    private fun ok(vararg kv: Pair<String, Any?>) = Res(data = o(*kv))
    private fun ok(msg: String, d: JsonObject = JsonObject()) = Res(1, msg, d)
    private fun fail(msg: String, code: Int = 0) = Res(code, msg)
    private fun logged(r: Req) = r.token in Store.tokens
    private fun flag(b: Boolean) = if (b) 2 else 1
    private fun web(path: String) = "${scheme}webview?url=$path"

    private fun paged(all: List<Any?>, r: Req, key: String, firstPage: JsonObject.() -> Unit = {}): Res {
        val pg = maxOf(1, r["page"].toIntOrNull() ?: 1)
        val from = (pg - 1) * SIZE
        val more = from + SIZE < all.size
        val d = o(key to arr(all.drop(from).take(SIZE)), "page" to pg, "next_page" to if (more) pg + 1 else 0,
            "has_more" to flag(more), "total" to all.size)
        if (pg == 1) d.firstPage()
        return Res(data = d)
    }

    private fun toggle(listKey: String, id: String, on: Boolean): Boolean {
        val l = seed.list(listKey)
        l.removeAll { it.asString == id }
        if (on) l.add(id)
        return on
    }
    private fun has(listKey: String, id: String) = seed.list(listKey).any { it.asString == id }

    fun handle(path: String, r: Req): Res = when (path) {
        "v1/init/info" -> Res(data = Store.config)
        "v1/common/update" -> Res(data = seed.obj("update"))
        "v1/oauth/sendsmscode", "v1/oauth/sendcode", "v1/common/sendsms" -> sendSms(r)
        "v1/oauth/mobilelogin", "v1/oauth/login", "v1/oauth/smslogin" -> login(r)
        "v1/oauth/logout" -> { Store.tokens.remove(r.token); ok("已退出登录") }
        "v1/user/canceluserrule" -> ok("ruleText" to "注销后账号信息、订单与余额将被清除且无法恢复。")
        // the user goes with all their own data; their number signs in next as a new user
        "v1/user/canceluser" -> { Store.tokens.values.removeAll { it === user }; Store.users.remove(user); ok("账号已注销") }
        "v2/home/index" -> home()
        "v2/home/feeds" -> feeds(r)
        "v1/user/noticenum" -> ok("new_message" to (if (logged(r)) user.list("messages").objs().count { it.s("read") == "0" } else 0).takeIf { it > 0 }?.toString().orEmpty(), "notice_scheme" to web("html/user/messages"))
        "v2/common/homepops" -> ok("pops" to arr(seed.list("pops").objs().map { pop(it) }))
        "v2/common/pop" -> seed.list("pops").objs().firstOrNull { it.s("pop_type") == r["type"] }?.let { ok("pop" to pop(it)) } ?: ok()
        "v1/group/receiveNewUserCoupon", "v1/group/receiveNewUserVoucher" -> receive(path, r)
        "v2/common/headtips" -> ok("head_tips" to o("icon" to "${Store.base}img/coin.png", "btn_img" to "${Store.base}img/coin_btn.png",
            "title" to "做任务领金币", "sub_title" to "浏览满30秒", "scheme" to web("html/task/index")))
        "v2/weather/fishingIndex", "v2/data/follow", "v2/data/unfollow" -> ok()
        "v2/search/index" -> search(r)
        "v2/search/articles" -> paged(articles(r["keyword"]), r, "feeds")
        "v2/search/videos" -> paged(videos(r["keyword"]).map { feed(it) }, r, "feeds")
        "v2/search/ponds" -> paged(ponds(r).map { pondItem(it, r) }, r, "ponds")
        "v2/pond/list" -> pondList(r)
        "v2/pond/detail" -> pondDetail(r["id"].ifEmpty { r["pond_id"] }, r)
        "v2/pond/favorite", "v2/pond/unfavorite" -> ok(if (toggle("pond_favs", r["pond_id"], path.endsWith("/favorite"))) "收藏成功" else "已取消收藏")
        "v2/user/favPonds" -> paged(seed.list("pond_favs").reversed().mapNotNull { pond(it.asString) }.map { pondItem(it) }, r, "ponds")
        "v2/pond/errReport" -> { Store.messages.add("report ${r.p}"); ok("感谢反馈，我们会尽快核实") }
        "v2/pond/pondalbum" -> pond(r["pond_id"])?.let { p -> paged(album(p).map { o("url" to it, "url_small" to it) }, r, "list") } ?: fail("钓场不存在", -1)
        "v2/pond/comments" -> paged(comments(r["pond_id"]), r, "comments")
        "v2/pond/addcomment" -> addComment(r)
        "v2/pond/editPond" -> pond(r["id"].ifEmpty { r["pond_id"] })?.let { Res(data = editParams(it)) } ?: fail("钓场不存在", -1)
        "v2/pond/savePond" -> savePond(r)
        // tide and river favourites are the user's: a guest has none and keeps none
        "v2/weather/tidePointFavs" -> if (!logged(r)) fail("请先登录", -1) else ok("list" to arr(seed.list("tide_favs").map { tidePoint(it.asString) }))
        "v2/weather/checkTidePointFav" -> ok("fav_status" to flag(logged(r) && has("tide_favs", r["point_id"])).toString())
        "v2/weather/favTidePoint", "v2/weather/unfavTidePoint" -> if (!logged(r)) fail("请先登录") else
            ok("fav_status" to flag(toggle("tide_favs", r["point_id"], path.endsWith("/favTidePoint"))).toString())
        "v2/common/calendar" -> calendar(r)
        "v2/river/rivers" -> rivers(r)
        "v2/river/show" -> riverShow(r["river_id"].ifEmpty { r["id"] })
        "v2/river/favRiver", "v2/river/unfavRiver" -> if (!logged(r)) fail("请先登录") else ok(if (toggle("river_favs", r["river_id"], path.endsWith("/favRiver"))) "收藏成功" else "已取消收藏")
        "v2/river/favRivers" -> if (!logged(r)) fail("请先登录") else paged(seed.list("river_favs").mapNotNull { river(it.asString) }.map { riverInfo(it) }, r, "rivers")
        "v2/content/detailVideos" -> detailVideos(r)
        "v2/data/like", "v2/data/unlike", "v2/data/fav", "v2/data/unfav" -> videoAction(path.substringAfterLast('/'), r["action_param"])
        "v2/user/favVideos" -> paged(seed.list("video_favs").reversed().mapNotNull { id -> videos().firstOrNull { it.s("content_id") == id.asString } }.map { feed(it) }, r, "list")
        "v1/rebate/goodsShow" -> goodsShow(r["id"].ifEmpty { r["goods_id"] }, r)
        "v1/common/favorite", "v1/common/unfavorite" -> goodsFav(r, path.endsWith("/favorite"))
        "v1/task/browserebategoods" -> Res(data = timing(r["goods_id"], 10))
        "v1/task/browsegroupgoods" -> Res(data = timing("group" + r["group_id"], 10))
        "v1/rebate/rebateorders" -> paged(orders("rebate_orders", r["type"], 3).filter { r["source_type"].isEmpty() || it.s("source_type") == r["source_type"] }, r, "list")
        "v1/user/grouporders" -> paged(orders("group_orders", r["type"], 3).filter { r["order_type"].isEmpty() || it.s("order_type") == r["order_type"] }, r, "orders")
        "v1/store/orders" -> paged(orders("store_orders", r["type"], 4), r, "orders")
        "v1/store/refund" -> refundPage(r["order_id"].ifEmpty { r["id"] })
        "v1/store/refundsubmit" -> refund(r)
        "v1/store/confirmorder", "v1/group/confirmorder" -> confirm(r)
        "v1/store/createorder", "v1/group/submitorder" -> createOrder(r, if (path == "v1/store/createorder") "store_order" else "group_order")
        "v1/store/userusablecoupons", "v1/group/userUsableCoupons" -> paged(seed.list("coupons").objs().filter { it.s("style") == "unused" }.map {
            it.copy().apply { addProperty("style", if (it.s("id") == r["user_coupon_id"]) "selected" else "unselected") } }, r, "coupons")
        "v1/group/usercoupons" -> couponTabs()
        "v1/group/comments" -> paged(seed.list("group_comments").toList(), r, "comments") {
            add("banner", o("img" to "${Store.base}img/evaluate_banner.png", "more_text" to "晒单规则", "more_scheme" to web("html/about/commentRule")))
        }
        "v1/group/addcomment" -> addGroupComment(r)
        "v1/group/commentprize" -> commentPrize(r)
        "v1/group/reportcomment" -> reportComment(r)
        "v2/user/home" -> mine(r)
        "v1/user/vipindex" -> vipIndex()
        // each row's day text from its own day, in the device's time zone
        "v1/user/tracks" -> paged(seed.list("tracks").objs().map { it.copy().apply { addProperty("day_time_text", Instant.ofEpochSecond(get("day_time").asLong)
            .atZone(ZoneId.systemDefault()).toLocalDate().let { d -> if (d == LocalDate.now()) "今天" else d.toString() }) } }, r, "feeds")
        "v1/user/cleartrack" -> { seed.list("tracks").apply { while (size() > 0) remove(0) }; ok("已清空") }
        "v1/user/userpersonal" -> Res(data = userData())
        "v1/user/usernamemodifynum" -> ok("total" to user.s("name_modify_left").toInt(), "desc" to "每年可修改${user.s("name_modify_left")}次昵称")
        "v1/user/usernamemodify" -> rename(r["user_name"])
        "v1/user/avatarmodify" -> { user.addProperty("avatar", Store.url(r["avatar"])); ok("头像已更新", o("avatar" to user.s("avatar"))) }
        "v1/common/settingConf" -> ok("auto_comment_group" to user.get("auto_comment_group"))
        "v1/common/switchAtuoCommentGroup" -> { user.addProperty("auto_comment_group", r["is_open"].toIntOrNull() ?: 1); ok("设置成功") }
        "v1/common/noticeswitchconfig" -> ok("is_open_notice" to user.get("is_open_notice"))
        "v1/common/switchnotice" -> { user.addProperty("is_open_notice", r["is_open"].toIntOrNull() ?: 1); ok("设置成功") }
        "v1/address/index" -> ok("list" to seed.list("addresses"), "next_page" to 0)
        "v1/address/add", "v1/address/save" -> saveAddress(r)
        "v1/address/delete" -> { seed.list("addresses").removeAll { it.asJsonObject.s("address_id") == r["address_id"] }; ok("删除成功") }
        "v1/withdraw/index" -> ok("amount" to "%.2f".format(user.get("balance").asDouble), "logs" to seed.obj("withdraw").list("logs"),
            "links" to arr(listOf(o("title" to "提现规则", "type" to "pop", "value" to "html/withdraw/withdrawrule"))))
        "v1/withdraw/show" -> ok("accounts" to seed.obj("withdraw").list("accounts"),
            "withdraw" to o("bg_tips" to "可提现余额 ${user.get("balance").asString} 元", "max_amount" to user.get("balance").asString, "tips" to "1-3个工作日到账"))
        "v1/withdraw/submitwithdraw" -> withdraw(r)
        "v1/withdraw/bindShow" -> ok("account" to (account(r["id"].ifEmpty { "1" }) ?: JsonObject()), "mobile" to user.s("mobile"),
            "mobile_text" to user.s("mobile").replaceRange(3, 7, "****"))
        "v1/withdraw/bindWithdraw" -> bind(r)
        "v1/common/feedback", "v1/help/sendstaffservicemessage" -> { Store.messages.add(r["content"].ifEmpty { r["imgs"] }); ok("发送成功") }
        "v1/common/uploadimage" -> upload(r)
        "html/about/aqiLevel" -> aqiLevel()
        else -> ok()
    }

    private fun userData(user: JsonObject = this.user) = o("user_id" to user.get("user_id"), "name" to user.s("name"), "nickname" to user.s("name"),
        "avatar" to user.s("avatar"), "mobile" to user.s("mobile"), "desc" to user.s("desc"))

    private fun sendSms(r: Req): Res {
        val mobile = r["mobile"].ifEmpty { r["phone"] }
        if (!Regex("1\\d{10}").matches(mobile)) return fail("手机号格式不正确")
        val code = (1000 + (mobile.takeLast(4).toInt() * 7 + Store.smsCodes.size * 13) % 9000).toString()
        Store.smsCodes[mobile] = code
        return ok("验证码已发送（本地：$code）", o("sms_code" to code))
    }

    private fun login(r: Req): Res {
        val mobile = r["mobile"].ifEmpty { r["phone"] }
        val code = r["code"].ifEmpty { r["sms_code"] }.ifEmpty { r["verify_code"] }
        if (code.isEmpty() || Store.smsCodes[mobile] != code) return fail("验证码错误")
        Store.smsCodes.remove(mobile)
        // the number's user, or a new one
        val u = Store.users.firstOrNull { it.s("mobile") == mobile } ?: Store.newUser(mobile).also { Store.users.add(it) }
        val token = "tk" + java.util.UUID.randomUUID().toString().replace("-", "")
        Store.tokens[token] = u
        return ok("登录成功", userData(u).apply { addProperty("token", token) })
    }

    private fun pop(p: JsonObject) = p.copy().apply { addProperty("receive_status", if (user.has("received_" + p.s("pop_type"))) 1 else 0) }

    private fun receive(path: String, r: Req): Res {
        if (!logged(r)) return fail("请先登录")
        val type = if (path.endsWith("Coupon")) "new_user_coupon" else "new_user_voucher"
        if (user.has("received_$type")) return fail("已领取过了")
        user.addProperty("received_$type", 1)
        // the popup's coupons go to the user's own, usable for 7 days
        val until = "有效期至${LocalDate.now().plusDays(7)}"
        seed.list("pops").objs().firstOrNull { it.s("pop_type") == type }?.list("coupons")?.objs()?.forEach { c ->
            repeat(c.s("num").toIntOrNull() ?: 1) { seed.list("coupons").add(o("id" to "cp" + Store.id(), "name" to c.s("name"), "amount_text" to c.s("amount_text"),
                "effective_time_text" to until, "btn_text" to "去使用", "scheme" to "${scheme}group_index", "style" to "unused")) }
        }
        return ok("领取成功", o("available_desc" to "领取后7天内有效"))
    }

    private fun feed(v: JsonObject) = o("type" to "video", "title" to v.s("title"), "img" to v.s("img"), "img_w" to v.s("img_w"), "img_h" to v.s("img_h"),
        "avatar" to v.s("avatar"), "username" to v.s("username"), "total_like" to v.get("total_like"), "like_status" to flag(has("video_likes", v.s("content_id"))),
        "total_view" to v.get("total_view"), "total_view_text" to "${v.s("total_view")}播放", "action_param" to v.s("content_id"),
        "num_type" to 1, "scheme" to "${scheme}video_detail?id=${v.s("content_id")}")

    private fun videos(kw: String = "") = seed.list("videos").objs().filter { kw.isEmpty() || it.s("title").contains(kw) || it.s("desc").contains(kw) }
    private fun articles(kw: String = "") = seed.list("articles").objs().filter { kw.isEmpty() || it.s("title").contains(kw) }

    private fun home(): Res {
        val d = seed.obj("home").copy()
        // the video card's tabs, each holding its videos: the newest and the most watched
        d.list("cards").objs().filter { it.s("type") == "home_pond_video" }.forEach { c ->
            c.add("sub_data", arr(listOf("new" to "最新", "hot" to "最热").map { (type, title) ->
                val l = if (type == "new") videos().sortedByDescending { it.get("content_id").asInt } else videos().sortedByDescending { it.get("total_view").asInt }
                o("type" to type, "title" to title, "items" to arr(l.map { v ->
                    o("content_id" to v.get("content_id"), "type" to "video", "title" to v.s("title"), "img" to v.s("img"), "img_w" to v.s("img_w"),
                        "img_h" to v.s("img_h"), "username" to v.s("username"), "avatar" to v.s("avatar"), "total_like" to v.get("total_like"),
                        "like_status" to flag(has("video_likes", v.s("content_id"))), "total_view" to v.get("total_view"), "action_param" to v.s("content_id"),
                        "play_icon" to "${Store.base}img/play.png", "scheme" to "${scheme}video_detail?id=${v.s("content_id")}")
                }))
            }))
        }
        d.add("feeds", o("list" to arr(videos().map { feed(it) }), "more_text" to "", "more_scheme" to ""))
        return Res(data = d)
    }

    private fun feeds(r: Req) = when (r["type"]) {
        "article" -> paged(articles(), r, "list")
        "vip" -> paged(seed.list("group_feeds").toList(), r, "list") {
            addProperty("more_text", "更多福利"); addProperty("more_scheme", "${scheme}group_index")
            add("vip_tips", o("desc" to "会员专享抽奖次数+1", "icon" to "${Store.base}img/vip_icon.png", "more_scheme" to "${scheme}vip_index"))
        }
        else -> paged(videos().map { feed(it) }, r, "list")
    }

    private fun search(r: Req): Res {
        val kw = r["keyword"]
        val articles = articles(kw); val ponds = ponds(r); val videos = videos(kw)
        // a "more" link only for a kind that has more than the page lists
        fun more(all: List<Any>, shown: Int, text: String) = if (all.size > shown) text else ""
        return ok("articles" to arr(articles.take(3)), "article_more_text" to more(articles, 3, "查看更多文章"),
            "ponds" to arr(ponds.take(3).map { pondItem(it, r) }), "pond_more_text" to more(ponds, 3, "查看更多钓场"),
            "videos" to arr(videos.take(4).map { feed(it) }), "video_more_text" to more(videos, 4, "查看更多视频"))
    }

    // ponds
    private fun pond(id: String) = seed.list("ponds").objs().firstOrNull { it.s("id") == id }
    private fun names(keys: JsonArray, conf: String): List<String> {
        val items = Store.config.obj("pond_conf").obj("add_conf").list(conf).objs()
        return keys.map { k -> items.firstOrNull { it.s("key") == k.asString }?.s("name") ?: k.asString }
    }
    private fun album(p: JsonObject) = p.list("imgs").map { it.asString }.ifEmpty { (1..4).map { "${Store.base}img/pond${p.s("id")}_$it.png" } }
    private fun comments(pondId: String) = seed.list("comments").objs().filter { it.s("pond_id") == pondId }.reversed()
    private fun isFree(p: JsonObject) = p.s("price_type") == "1"
    // a saved pond's price is the charge picker's text ("50元/天"), a seeded one a number
    private fun price(p: JsonObject) = Regex("[0-9.]+").find(p.s("price"))?.value?.toDoubleOrNull() ?: 0.0
    private fun priceText(p: JsonObject) = if (isFree(p)) "免费" else p.s("price").takeIf { it.toDoubleOrNull() == null } ?: "${p.s("price")}元/天"

    /** Kilometres from the located point the request carries (`lon_lat`, "lon,lat") to the pond; null without one. */
    /** From the point `lonLat` ("lon,lat", the requests' `lon_lat`) to pond [p]. */
    private fun km(p: JsonObject, lonLat: String?): Double? {
        val from = lonLat.orEmpty().split(',').mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 } ?: return null
        val lat1 = Math.toRadians(from[1]); val lat2 = Math.toRadians(p.s("lat").toDoubleOrNull() ?: return null)
        val dLon = Math.toRadians((p.s("lon").toDoubleOrNull() ?: return null) - from[0])
        val h = Math.pow(Math.sin((lat2 - lat1) / 2), 2.0) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2.0)
        return 2 * 6371 * Math.asin(Math.sqrt(h))
    }
    private fun distanceText(p: JsonObject, r: Req?) = km(p, r?.get("lon_lat"))?.let { String.format("%.1fkm", it) }.orEmpty()

    private fun pondItem(p: JsonObject, r: Req? = null) = o("pond_id" to p.s("id"), "scheme" to "${scheme}pond_detail?id=${p.s("id")}", "name" to p.s("name"),
        "banner" to album(p).first(), "thumb" to album(p).first(), "address" to p.s("address"), "longitude" to p.s("lon"), "latitude" to p.s("lat"),
        "distance" to distanceText(p, r), "pond_type" to names(p.list("types"), "pond_type"), "desc" to p.s("intro"), "phone_verify" to flag(p.s("phone").isNotEmpty()).toString(),
        "fishs" to names(p.list("fishs"), "fishs"), "is_free" to flag(isFree(p)), "price" to priceText(p), "num_text" to "${comments(p.s("id")).size}条评价")

    private fun ponds(r: Req): List<JsonObject> {
        val kw = r["keyword"]
        val filters = r["filt_value"].split('|').filter { it.contains(':') }.associate { f ->
            f.substringBefore(':') to f.substringAfter(':').split(',').filter { it.isNotEmpty() && it != "0" } }
        var l = seed.list("ponds").objs().filter { p ->
            (r["pond_city"].isEmpty() || p.s("city") == r["pond_city"]) && (r["area_code"].isEmpty() || r["area_code"] == "0" || p.s("area") == r["area_code"]) &&
                (kw.isEmpty() || p.s("name").contains(kw) || p.s("address").contains(kw) || names(p.list("fishs"), "fishs").any { it.contains(kw) }) &&
                filters["pond_type"].orEmpty().let { f -> f.isEmpty() || p.list("types").any { it.asString in f } } &&
                filters["fish"].orEmpty().let { f -> f.isEmpty() || p.list("fishs").any { it.asString in f } } &&
                filters["price_type"].orEmpty().let { f -> f.isEmpty() || p.s("price_type") in f }
        }
        l = when (r["order_type"]) {
            "2" -> l.sortedByDescending { it.get("created").asInt }
            "1" -> l.sortedBy { km(it, r["lon_lat"]) ?: 0.0 }
            "3" -> l.sortedBy { price(it) }
            else -> l
        }
        return l
    }

    private fun pondList(r: Req): Res {
        val l = ponds(r)
        return paged(l.map { pondItem(it, r) }, r, "ponds") {
            add("msg_tips", o("type" to "tip_msg", "text" to "发现新钓场？上传可得积分", "text_color" to "#FF8A00", "bg_color" to "#FFF6E5",
                "scheme" to "${scheme}pond_edit"))
            add("banners", arr(l.take(2).map { o("title" to it.s("name"), "img" to album(it).first(), "distance" to distanceText(it, r),
                "labels" to names(it.list("fishs"), "fishs"), "scheme" to "${scheme}pond_detail?id=${it.s("id")}") }))
        }
    }

    private fun pondDetail(id: String, r: Req): Res {
        val p = pond(id) ?: return fail("钓场不存在", -1)
        val cs = comments(id)
        val info = o("pond_id" to id, "title" to p.s("name"), "tips" to "信息仅供参考", "desc" to p.s("intro"), "rule" to p.s("rule"),
            "is_free" to flag(isFree(p)), "price" to priceText(p), "fav_status" to flag(has("pond_favs", id)),
            "phone_verify" to flag(p.s("phone").isNotEmpty()), "address" to p.s("address"), "location" to "${p.s("lon")},${p.s("lat")}",
            "distance" to distanceText(p, r), "comment_num" to cs.size.toString(), "pond_types" to names(p.list("types"), "pond_type"),
            "telephone" to listOf(p.s("phone")).filter { it.isNotEmpty() }, "fishs" to names(p.list("fishs"), "fishs"), "album_show" to 2, "imgs" to album(p))
        val near = seed.list("ponds").objs().filter { it.s("city") == p.s("city") && it !== p }.sortedBy { km(it, "${p.s("lon")},${p.s("lat")}") ?: Double.MAX_VALUE }.take(3).map { pondItem(it, r) }
        return ok("info" to info, "comment" to o("total" to cs.size, "comments" to arr(cs.take(3))), "nearby_ponds" to arr(near),
            "weather_conf" to o("lonlat" to "${p.s("lon")},${p.s("lat")}", "city_code" to p.s("city")))
    }

    private fun addComment(r: Req): Res {
        if (pond(r["pond_id"]) == null) return fail("钓场不存在")
        if (r["content"].isBlank()) return fail("请输入评价内容")
        seed.list("comments").add(o("comment_id" to "c" + Store.id(), "pond_id" to r["pond_id"], "username" to user.s("name"), "avatar" to user.s("avatar"),
            "time_text" to "刚刚", "content" to r["content"], "images" to Store.imgs(r["imgs"].ifEmpty { r["images"] }), "score" to r["score"]))
        return ok("评价成功")
    }

    private fun editParams(p: JsonObject) = o("id" to p.s("id"), "name" to p.s("name"), "telephone" to p.s("phone"), "price_type" to p.s("price_type"),
        "price" to priceText(p), "fishs" to p.list("fishs").joinToString(",") { it.asString }, "pond_type" to p.list("types").joinToString(",") { it.asString },
        "images" to arr(album(p).map { o("url" to it, "path" to it) }), "address" to p.s("address"), "location" to "${p.s("lon")},${p.s("lat")}",
        "province_code" to p.s("city").take(2) + "0000", "city_code" to p.s("city"), "area_code" to p.s("area"), "intro" to p.s("intro"), "rule" to p.s("rule"))

    private fun savePond(r: Req): Res {
        if (r["name"].isBlank()) return fail("请填写钓场名称")
        val p = pond(r["id"]) ?: o("id" to Store.id(), "created" to Store.nextId).also { seed.list("ponds").add(it) }
        fun keys(v: String) = arr(v.split(',').filter { it.isNotBlank() })
        p.addProperty("name", r["name"]); p.addProperty("phone", r["telephone"]); p.addProperty("price_type", r["price_type"].ifEmpty { "1" })
        p.addProperty("price", r["price"].ifEmpty { "0" }); p.add("fishs", keys(r["fishs"])); p.add("types", keys(r["pond_type"]))
        p.addProperty("address", r["address"]); p.addProperty("lon", r["location"].substringBefore(',')); p.addProperty("lat", r["location"].substringAfter(',', ""))
        p.addProperty("city", r["city_code"]); p.addProperty("area", r["area_code"]); p.addProperty("intro", r["intro"]); p.addProperty("rule", r["rule"])
        Store.imgs(r["imgs"].ifEmpty { r["images"] }).takeIf { it.isNotEmpty() }?.let { p.add("imgs", arr(it)) }
        return ok("提交成功，审核通过后展示", o("id" to p.s("id")))
    }

    // tide, calendar, rivers
    // a point of the tide database the app is shipped (and the server serves as tide.zip)
    private fun tidePoint(id: String): JsonObject = assetDb("tide_").use { d ->
        d.rawQuery("SELECT name, lat, lng FROM tide_point WHERE id = ?", arrayOf(id)).use {
            if (it.moveToFirst()) o("id" to id, "name" to it.getString(0), "lat" to it.getString(1), "lng" to it.getString(2)) else o("id" to id)
        }
    }

    private fun calendar(r: Req): Res {
        val first = runCatching { LocalDate.parse(r["date"], DateTimeFormatter.BASIC_ISO_DATE) }.getOrDefault(LocalDate.now().withDayOfMonth(1))
        fun daysOf(yiji: Int) = (0 until first.lengthOfMonth()).map { first.plusDays(it.toLong()) }.filter { (it.toEpochDay() + yiji) % 4 == 0L }
        // 全部 marks the lucky days of all the other filters
        val filters = Store.config.obj("calendar").list("jiri_filter").objs()
        val all = filters.firstOrNull { it.s("name") == "全部" }?.s("id")
        val days = if (r["yiji_id"] == all) filters.filter { it.s("id") != all }.flatMap { daysOf(it.get("id").asInt) }.distinct().sorted()
            else daysOf(r["yiji_id"].toIntOrNull() ?: 0)
        return ok("jiri" to days.map { it.format(DateTimeFormatter.BASIC_ISO_DATE) })
    }

    private fun river(id: String) = seed.list("rivers").objs().firstOrNull { it.s("river_id") == id }
    private fun level(rv: JsonObject, day: Long) = rv.get("level").asDouble + 0.6 * sin(day / 3.0 + rv.s("river_id").hashCode())
    private fun rivers(r: Req): Res {
        val l = seed.list("rivers").objs()
        val loc = r["location"].split(',')
        return ok("lon" to (loc.getOrNull(0)?.takeIf { it.isNotEmpty() } ?: l[0].s("lon")), "lat" to (loc.getOrNull(1) ?: l[0].s("lat")),
            "rivers" to arr(l.map { o("name" to it.s("name"), "type" to it.s("type"), "desc" to it.s("desc"), "lon" to it.s("lon"), "lat" to it.s("lat"),
                "ext_text" to "水位 %.2fm".format(level(it, LocalDate.now().toEpochDay())), "more_text" to "详情",
                "more_scheme" to "${scheme}river?river_id=${it.s("river_id")}") }))
    }
    private fun riverInfo(rv: JsonObject): JsonObject {
        val now = level(rv, LocalDate.now().toEpochDay())
        return o("river_id" to rv.s("river_id"), "name" to rv.s("name"), "type" to rv.s("type"), "desc" to rv.s("desc"),
            "l_card_title" to "当前水位", "l_card_content" to "%.2f".format(now), "l_card_subtitle" to "米", "l_card_content_sub" to "",
            "r_card_title" to "较昨日", "r_card_content" to "%+.2f".format(now - level(rv, LocalDate.now().toEpochDay() - 1)), "r_card_subtitle" to "米",
            "r_card_content_sub" to "", "desc_1" to rv.s("type"), "desc_2" to "", "fav_status" to flag(has("river_favs", rv.s("river_id"))),
            "scheme" to "${scheme}river?river_id=${rv.s("river_id")}", "shareScheme" to "")
    }
    private fun riverShow(id: String): Res {
        val rv = river(id) ?: return fail("站点不存在", -1)
        val today = LocalDate.now()
        val datas = (6 downTo 0).map { today.minusDays(it.toLong()) }.map { d ->
            val v = level(rv, d.toEpochDay()); o("x_val" to d.toString(), "x_text" to "%d/%d".format(d.monthValue, d.dayOfMonth), "y_val" to v, "tips" to "%.2fm".format(v)) }
        val lv = rv.get("level").asDouble
        return ok("info" to riverInfo(rv), "charts" to arr(listOf(o("name" to "近7日水位", "desc" to "单位：米", "umeng_stats_param" to "", "x_step" to 1,
            "x_min" to datas.first().s("x_val"), "x_max" to datas.last().s("x_val"), "y_min" to lv - 1, "y_max" to lv + 1, "datas" to arr(datas)))),
            "watershedDatas" to o("title" to "同流域站点", "watershedStations" to arr(seed.list("rivers").objs().filter { it.s("type") == rv.s("type") }
                .map { o("name" to it.s("name"), "scheme" to "${scheme}river?river_id=${it.s("river_id")}") })))
    }

    // videos, goods, orders, coupons
    private fun detailVideos(r: Req): Res {
        val all = videos()
        val start = all.indexOfFirst { it.s("content_id") == r["id"].ifEmpty { r["content_id"] } }.coerceAtLeast(0)
        // a recommendation feed: every page runs through the videos from the one asked, and another page always follows
        return ok("next_page" to maxOf(1, r["page"].toIntOrNull() ?: 1) + 1, "feeds" to arr((all.drop(start) + all.take(start)).map { v ->
            v.copy().apply { addProperty("scheme_user", ""); addProperty("action_param", v.s("content_id")); addProperty("user_desc", ""); addProperty("direction", "")
                addProperty("fav_status", flag(has("video_favs", v.s("content_id")))); addProperty("like_status", flag(has("video_likes", v.s("content_id")))) } }))
    }
    private fun videoAction(act: String, id: String): Res {
        val v = videos().firstOrNull { it.s("content_id") == id } ?: return ok()
        val own = if (act.endsWith("like")) "video_likes" else "video_favs"
        val countKey = if (act.endsWith("like")) "total_like" else "total_fav"
        val on = !act.startsWith("un")
        // a like and a favourite are the user's own
        if (has(own, id) != on) v.addProperty(countKey, v.get(countKey).asInt + if (on) 1 else -1)
        toggle(own, id, on)
        return ok()
    }
    private fun goods(id: String) = seed.list("goods").objs().firstOrNull { it.s("id") == id }
    private fun timing(id: String, add: Int): JsonObject {
        val t = minOf(30, (Store.readTime[id] ?: 0) + add).also { Store.readTime[id] = it }
        return o("animation" to if (t >= 30) 2 else 0, "timing_title" to if (t >= 30) "金币已到账" else "浏览30秒得金币", "timing_desc" to if (t >= 30) "奖励已到账" else "继续浏览",
            "timing_scheme_url" to "", "timing_total_seconds" to 30, "user_read_time" to t)
    }
    private fun goodsShow(id: String, r: Req): Res {
        val g = goods(id) ?: return fail("商品不存在", -1)
        // a logged-in user's visit goes first in their tracks, in place of the goods' older row
        val link = "${scheme}rebate_goods?id=$id"
        if (logged(r)) seed.list("tracks").asList().apply { removeAll { it.asJsonObject.s("scheme") == link } }.add(0, o("type" to "goods", "title" to g.s("title"),
            "thumb" to g.list("images")[0], "price" to g.s("price"), "final_price" to g.s("final_price"), "final_price_title" to "券后", "scheme" to link, "day_time" to Instant.now().epochSecond))
        return Res(data = g.copy().apply { add("readConfig", timing(id, 0)); add("dtail", g.list("detail")); addProperty("favorite_status", flag(has("goods_favs", id))) })
    }
    private fun goodsFav(r: Req, on: Boolean): Res {
        val g = goods(r["object_id"]) ?: return fail("商品不存在")
        toggle("goods_favs", g.s("id"), on)
        return ok(if (on) "收藏成功" else "已取消收藏", o("is_favorite" to flag(on)))
    }
    private fun orders(key: String, tab: String, tabs: Int): List<JsonObject> {
        val t = tab.toIntOrNull() ?: 0
        return seed.list(key).objs().filter { t <= 0 || t > tabs || it.get("status").asInt == t }.reversed()
    }
    private fun order(id: String) = seed.list("store_orders").objs().firstOrNull { it.s("item_id") == id }
    private fun refundPage(id: String): Res {
        val od = order(id) ?: return fail("订单不存在", -1)
        return ok("title" to "申请退款", "max_imgs" to 3, "goods_name" to od.s("title"), "model_name" to od.s("desc"), "thumb" to od.s("thumb"),
            "num" to od.s("num_text").removePrefix("x"), "num_text" to "x", "refund_amount" to od.s("payment_amount"), "voucher_title" to "上传凭证", "voucher_list" to listOf<String>(),
            "voucher_tips" to "最多3张", "voucher_scheme" to "", "shipping_tips" to "如已收货请填写退回物流",
            "reason" to arr(listOf(o("id" to "1", "name" to "不想要了"), o("id" to "2", "name" to "质量问题"))),
            "shipping" to arr(listOf(o("id" to "1", "name" to "顺丰"), o("id" to "2", "name" to "中通"))))
    }
    private fun refund(r: Req): Res {
        val od = order(r["order_id"].ifEmpty { r["id"] }) ?: return fail("订单不存在")
        // the refund as sent: reason, description, courier and number, photos
        od.add("refund", o("reason" to r["reason"], "buyer_desc" to r["buyer_desc"], "shipping_company_id" to r["shipping_company_id"],
            "shipping_number" to r["shipping_number"], "imgs" to arr(Store.imgs(r["imgs"].ifEmpty { r["images"] }))))
        od.addProperty("status", 4); od.addProperty("status_text", "退款中"); od.addProperty("refund_text", "退款处理中")
        od.addProperty("button_text", ""); od.addProperty("button_scheme", "")
        return ok("退款申请已提交", o("scheme" to "${scheme}store_order"))
    }
    private fun address(id: String = "") = seed.list("addresses").objs().let { l -> l.firstOrNull { it.s("address_id") == id }
        ?: l.firstOrNull { it.s("is_default") == "2" } ?: l.firstOrNull() } ?: JsonObject()
    /** The order as the request picks it: goods, coupon (the code sends "-1" for none), balance (`balance_checked` 2) and what is left to pay. */
    private class Priced(val goods: JsonObject, val coupon: JsonObject?, val balance: Double, val due: Double)
    private fun priced(r: Req): Priced {
        // a group's order is for the group's goods at its price
        val g = group(r["group_id"])?.getAsJsonObject("goods") ?: goods(r["goods_id"].ifEmpty { r["id"] }) ?: seed.list("goods").objs().first()
        val picked = seed.list("coupons").objs().firstOrNull { it.s("style") == "unused" && it.s("id") == r["user_coupon_id"] }
        val afterCoupon = maxOf(0.0, g.s("final_price").toDouble() - (picked?.s("amount_text")?.toDouble() ?: 0.0))
        val balance = if (r["balance_checked"] == "2") minOf(user.get("balance").asDouble, afterCoupon) else 0.0
        return Priced(g, picked, balance, afterCoupon - balance)
    }
    private fun confirm(r: Req): Res {
        val p = priced(r)
        val g = p.goods
        val picked = p.coupon
        val price = o("name" to "商品金额", "amount_text" to g.s("final_price"), "operator" to "")
        val amount = o("name" to "实付款", "amount_text" to "%.2f".format(p.due), "operator" to "")
        val pay = arr(listOf(o("pay_id" to 1, "type" to "alipay", "name" to "支付宝", "checked" to flag(r["pay_id"] != "2")),
            o("pay_id" to 2, "type" to "wxpay", "name" to "微信支付", "checked" to flag(r["pay_id"] == "2"))))
        val coupon = o("amount" to (picked?.s("amount_text") ?: "0"), "amount_text" to (picked?.let { "-¥${it.s("amount_text")}" } ?: "不使用"), "name" to "优惠券",
            "usable_num" to "${seed.list("coupons").objs().count { it.s("style") == "unused" }}张可用", "user_cpupon_id" to (picked?.s("id") ?: "-1"))
        val bal = o("checked" to flag(p.balance > 0), "name" to "余额", "use_balance_text" to
            if (p.balance > 0) "抵扣%.2f元".format(p.balance) else "可用${user.get("balance").asString}元")
        val group = group(r["group_id"]) ?: JsonObject()
        val address = address(r["address_id"])
        return ok("address_info" to address, "addressInfo" to address, "price_info" to arr(listOf(price)), "priceInfo" to arr(listOf(price)),
            "amount_info" to amount, "amountInfo" to amount, "pay_channel" to pay, "payChannel" to pay, "couponInfo" to coupon, "balanceInfo" to bal,
            "goods_info" to o("goods_img" to g.list("images")[0], "goods_title" to g.s("title"), "model_name" to "默认", "buy_price" to g.s("final_price"), "buy_num" to 1),
            "groupInfo" to group.copy().apply { for ((k, v) in listOf("goods_img" to g.list("images")[0], "goods_title" to g.s("title"), "buy_price" to g.get("final_price"),
                "buy_num" to 1, "buy_num_text" to "x1")) add(k, j(v)) },
            "services" to arr(listOf(o("title" to "七天无理由", "desc" to "支持七天无理由退货"))), "refer" to "", "userAgreementName" to "拼团协议",
            "user_agreement_scheme" to web("html/about/groupUserAgreement"))
    }
    private fun createOrder(r: Req, list: String): Res {
        val p = priced(r)
        val g = p.goods
        val due = "%.2f".format(p.due)
        val id = "s" + Store.id()
        // the used balance is taken, the coupon used is spent; the order goes to the picked address
        user.addProperty("balance", Math.round((user.get("balance").asDouble - p.balance) * 100) / 100.0)
        p.coupon?.apply { addProperty("style", "used"); addProperty("btn_text", ""); addProperty("scheme", "") }
        val address = address(r["address_id"])
        if (list == "group_order") seed.list("group_orders").add(o("item_id" to id, "order_sn" to id, "order_sn_text" to "订单号 $id", "title" to g.s("title"),
            "thumb" to g.list("images")[0], "time_text" to "刚刚", "create_time_text" to LocalDate.now().toString(), "payment_text" to "需付款",
            "payment_amount" to due, "hide_money_symbol" to 0, "address" to address, "status_text" to "待成团", "status_text_color" to "#FF8A00", "status" to 1,
            "order_type" to (group(r["group_id"])?.s("order_type") ?: "group"), "group_id" to r["group_id"], "icon" to "", "predict_time_text" to "", "rebate_amount" to "", "rebate_text" to "", "scheme" to "",
            "comment_desc" to "", "comment_btn_text" to "", "comment_scheme" to "", "item_type" to "group"))
        else seed.list("store_orders").add(o("item_id" to id, "title" to g.s("title"), "total_amount" to due, "desc" to "默认", "thumb" to g.list("images")[0],
            "status_text" to "待付款", "status" to 1, "num_text" to "x1", "payment_text" to "需付款", "payment_amount" to due, "refund_text" to "", "address" to address,
            "button_text" to "", "button_scheme" to ""))
        // what the pay SDKs are handed: Alipay's order string (base-64, as a page's jsPay decodes it), or WeChat's PayReq fields; both answer unpaid here
        val payInfo: Any = if (r["pay_id"] == "2") o("appId" to "wx_stand_in", "partnerId" to "1900000000", "prepayId" to "wx$id",
            "packageValue" to "Sign=WXPay", "nonceStr" to id, "timeStamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to "stand-in")
            else java.util.Base64.getEncoder().encodeToString("out_trade_no=$id&total_amount=$due&subject=${g.s("title")}".toByteArray())
        return ok("订单已创建", o("order_id" to id, "pay_id" to r["pay_id"], "pay_info" to payInfo,
            "order_scheme" to "$scheme$list", "success_scheme" to "$scheme$list", "fail_scheme" to "$scheme$list"))
    }
    private fun couponTabs() = ok("list" to arr(listOf("unused" to "未使用", "used" to "已使用", "expired" to "已过期").map { (st, t) ->
        o("tap_title" to t, "coupons" to arr(seed.list("coupons").objs().filter { it.s("style") == st })) }),
        "rightBtn" to o("title" to "使用说明", "tip_title" to "优惠券使用说明", "tip_content" to "下单时自动抵扣，每单限用一张。"))
    private fun group(id: String) = seed.list("groups").objs().firstOrNull { it.s("id") == id }
    // the prize of the group the post is for: named by the link, or by the group order it is written from
    private fun postGroup(r: Req) = group(r["group_id"]) ?: seed.list("group_orders").objs().firstOrNull { it.s("item_id") == r["order_id"] }?.let { group(it.s("group_id")) }
    private fun commentPrize(r: Req): Res {
        val g = postGroup(r) ?: return fail("没有可晒单的奖品", -1)
        return ok("prize_thumb" to g.s("prize_thumb"), "prize_title" to g.s("prize_title"), "prize_price_desc" to g.s("prize_price_desc"),
            "group_prize_amount" to g.s("prize_price_text"), "cash_back_text" to g.s("cash_back_text"))
    }
    private fun addGroupComment(r: Req): Res {
        if (r["content"].isBlank()) return fail("请输入晒单内容")
        val imgs = Store.imgs(r["imgs"].ifEmpty { r["images"] })
        // the post's prize card: the group it is for, as commentprize answers it
        val g = postGroup(r) ?: JsonObject()
        val price = g.getAsJsonObject("goods")?.s("final_price").orEmpty()
        seed.list("group_comments").add(o("id" to "e" + Store.id(), "nick_name" to user.s("name"), "avatar" to user.s("avatar"), "city" to "", "content" to r["content"],
            "time_text" to "刚刚", "period" to g.s("period"), "group_id" to g.s("id"), "group_title" to g.s("prize_title"), "group_thumb" to g.s("prize_thumb"),
            "group_btn_text" to "我也要", "group_scheme" to web("webview/group/show&id=${g.s("id")}"), "group_prize_worth" to g.s("prize_price_text"),
            "group_prize_worth_text" to "价值", "group_prize_worth_price" to g.s("prize_price_text"), "buy_price" to price,
            "buy_price_texts" to arr(listOf(o("text" to "${price}元", "color" to "#FF2E00", "font_size" to "14"))),
            "imgs" to arr(imgs.map { o("big" to it, "small" to it) }), "user_scheme" to "", "umeng_stats_param" to "", "umeng_stats_big_param" to ""))
        seed.list("group_orders").objs().firstOrNull { it.s("item_id") == r["order_id"] }?.let {
            it.addProperty("comment_desc", "已晒单"); it.addProperty("comment_btn_text", ""); it.addProperty("comment_scheme", "") }
        return ok("晒单成功")
    }
    // a report is kept on its post (who sent it, the reason sent); the same user's second report is refused
    private fun reportComment(r: Req): Res {
        val post = seed.list("group_comments").objs().firstOrNull { it.s("id") == r["id"] } ?: return fail("晒单不存在", -1)
        val reports = post.list("reports")
        if (reports.objs().any { it.s("user_id") == user.s("user_id") }) return fail("你已举报过这条晒单", -1)
        reports.add(o("user_id" to user.s("user_id"), "group_id" to r["group_id"], "reason" to r["reason"]))
        return ok("举报成功")
    }

    // mine
    private fun mine(r: Req): Res {
        val m = seed.obj("mine")
        val info = if (logged(r)) o("user_id" to user.get("user_id"), "avatar" to user.s("avatar"), "name" to user.s("name"), "desc" to user.s("desc"))
        else o("user_id" to 0, "avatar" to "${Store.base}img/guest.png", "name" to "点击登录", "desc" to "登录后同步收藏与订单")
        val num = { n: Int -> if (logged(r)) n else 0 }
        return ok("info" to info, "nums" to arr(listOf(
            o("name" to "收藏", "num" to num(seed.list("pond_favs").size() + seed.list("video_favs").size()), "remind" to 0, "scheme" to "${scheme}favorite_list"),
            o("name" to "优惠券", "num" to num(seed.list("coupons").objs().count { it.s("style") == "unused" }), "remind" to 0, "scheme" to "${scheme}user_coupon_list"),
            o("name" to "足迹", "num" to num(seed.list("tracks").size()), "remind" to 0, "scheme" to "${scheme}history_list"))),
            "btns" to m.get("btns"), "tools" to m.get("tools"), "vip_info" to vipCard(), "task" to JsonArray(),
            "msg_tips" to o("icon" to "", "text" to "", "bg_color" to "", "text_color" to "", "scheme" to ""), "upgrade_pop" to upgradePop(r))
    }
    // VIP levels: the user's is the highest whose score their own vip_score reaches (a new number's 0: the first)
    private val vipLevels = listOf("白银", "黄金")
    private fun vipLevel() = vipLevels.indices.last { it * 500 <= user.get("vip_score").asInt }
    private fun vipRights(i: Int) = arr(listOf(o("id" to "$i", "title" to "抽奖次数+${i + 1}", "title_color" to "#333333", "icon" to "${Store.base}img/vip$i.png", "desc" to "", "scheme" to "")))
    private fun vipCard() = seed.obj("mine").obj("vip_info").copy().apply {
        val lv = vipLevel(); val score = user.get("vip_score").asInt
        val top = lv == vipLevels.lastIndex
        addProperty("desc", if (top) "已是${vipLevels[lv]}会员" else "再消费${(lv + 1) * 500 - score}元升级${vipLevels[lv + 1]}会员")
        addProperty("progress", if (top) 1f else score / ((lv + 1) * 500f))
    }
    // the VIP-upgrade popup, once for each rise of the user's level: the rights of the level reached
    private fun upgradePop(r: Req): JsonObject {
        val lv = vipLevel()
        if (!logged(r) || lv <= user.get("upgrade_pop_level").asInt) return JsonObject()
        user.addProperty("upgrade_pop_level", lv)
        return o("banner" to "${Store.base}img/vip_upgrade.png", "btn_img" to "${Store.base}img/vip_upgrade_btn.png", "scheme" to "${scheme}vip_index", "right_types" to vipRights(lv))
    }
    private fun vipIndex() = vipLevel().let { lv -> ok("vip_info" to vipCard().apply {
            addProperty("avatar", user.s("avatar")); addProperty("avatar_text", user.s("name")); addProperty("level_text", "${vipLevels[lv]}会员") }, "vip_title" to o("title" to "会员权益", "more_text" to "", "scheme" to ""),
        "vip_right" to arr(vipLevels.mapIndexed { i, n -> o("name" to n, "icon" to "${Store.base}img/vip$i.png", "icon_hover" to "${Store.base}img/vip${i}h.png",
            "score" to "${i * 500}", "selected" to flag(i == lv), "vip_right_types" to vipRights(i)) })) }
    private fun rename(name: String): Res {
        val left = user.get("name_modify_left").asInt
        if (name.isBlank()) return fail("昵称不能为空")
        if (left <= 0) return fail("修改次数已用完")
        user.addProperty("name", name.trim()); user.addProperty("name_modify_left", left - 1)
        return ok("修改成功")
    }
    private fun saveAddress(r: Req): Res {
        val l = seed.list("addresses")
        if (r["consignee"].isBlank() || r["mobile"].isBlank()) return fail("请填写收货人和手机号")
        val a = l.objs().firstOrNull { it.s("address_id") == r["address_id"] } ?: o("address_id" to Store.id()).also { l.add(it) }
        if (r["is_default"] == "2" || l.size() == 1) l.objs().forEach { it.addProperty("is_default", "1") }
        for ((k, v) in listOf("consignee" to "consignee", "mobile" to "mobile", "address" to "address", "province" to "province_code", "city" to "city_code", "area" to "area_code"))
            a.addProperty(k, r[v])
        for (k in listOf("province", "city", "area")) a.addProperty("${k}_name", regionName(k, r["${k}_code"]))
        a.addProperty("is_default", if (r["is_default"] == "2" || l.size() == 1) "2" else "1")
        a.addProperty("user_id", user.s("user_id")); a.addProperty("name", a.s("consignee"))
        return ok("保存成功", o("id" to a.s("address_id"), "address_id" to a.s("address_id")))
    }
    // names a region by its code from the region database the app is shipped (and the server serves as region.zip)
    fun regionName(level: String, code: String): String = assetDb("region_").use { d ->
        d.rawQuery("SELECT name FROM region_$level WHERE code = ?", arrayOf(code)).use { if (it.moveToFirst()) it.getString(0) else "" }
    }
    private fun assetDb(prefix: String): android.database.sqlite.SQLiteDatabase {
        val dir = java.io.File(System.getProperty("apiserver.assets", "src/main/assets"))
        val db = dir.listFiles()!!.first { it.name.startsWith(prefix) && it.name.endsWith(".db") }
        return android.database.sqlite.SQLiteDatabase.openDatabase(db.path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY)
    }
    private fun account(id: String) = seed.obj("withdraw").list("accounts").objs().firstOrNull { it.s("id") == id }
    private fun withdraw(r: Req): Res {
        val amount = r["amount"].toDoubleOrNull() ?: return fail("请输入提现金额")
        val acc = account(r["withdraw_id"]) ?: return fail("请选择提现账户")
        val balance = user.get("balance").asDouble
        if (acc.get("bind_status").asInt != 2) return fail("请先绑定${acc.s("name")}账号")
        if (amount <= 0 || amount > balance) return fail("可提现余额不足")
        user.addProperty("balance", Math.round((balance - amount) * 100) / 100.0)
        seed.obj("withdraw").list("logs").asList().add(0, o("title" to "提现到${acc.s("name")}", "desc" to LocalDate.now().toString(), "amount_text" to "-%.2f".format(amount)))
        return ok("提现申请已提交", o("amount" to "%.2f".format(amount), "type_text" to acc.s("name")))
    }
    private fun bind(r: Req): Res {
        val acc = seed.obj("withdraw").list("accounts").objs().firstOrNull { it.s("type") == r["type"] } ?: return fail("不支持的账户类型")
        if (r["type"] == "1" && Store.smsCodes[user.s("mobile")] != r["mobile_code"]) return fail("验证码错误")
        if (r["account"].isBlank()) return fail("请填写账号")
        acc.addProperty("account", r["account"]); acc.addProperty("bind_status", 2); acc.addProperty("real_name", r["real_name"])
        acc.addProperty("value", "（${r["real_name"]}）")
        return ok("绑定成功")
    }
    private fun upload(r: Req): Res {
        val bytes = r.files["publish_img"] ?: r.files.values.firstOrNull() ?: return fail("请选择图片")
        val id = "up" + Store.id()
        Store.uploads[id] = bytes
        val img = runCatching { ImageIO.read(bytes.inputStream()) }.getOrNull()
        return ok("上传成功", o("fileId" to id, "filePath" to "files/$id.jpg", "fileUrl" to Store.url(id), "width" to (img?.width ?: 0).toString(),
            "height" to (img?.height ?: 0), "size" to bytes.size))
    }
    private fun aqiLevel() = ok("title" to "空气质量指数", "scale_img" to "${Store.base}img/aqi_scale.png", "levels" to arr(Store.config.obj("weather").list("aqi_score").objs()
        .map { o("icon" to "${Store.base}img/aqi${it.s("type")}.png", "name" to it.s("name"), "content" to it.s("desc")) }))
}
