/*
 * Turns click actions and deep-link URLs into navigation, toasts, popups or page closes. A URL
 * enters through handleUrl, which uses the host as the action key and the parsed query as a
 * parameter map. It applies a login gate and optional analytics tracking, then hands both to
 * dispatchAction. dispatchAction picks the target by key: an ARouter path, an explicit Intent
 * started from the top activity, a MainActivity tab, the share popup or a toast. Web routes go
 * through navigateWithNavbar, and weather and tide screens wait on startWithLocation for a city.
 * Several branches write keys into the caller's parameter map, so the caller sees those changes
 * afterwards.
 */
package com.teldalix.yuxituan.common

import android.content.Intent
import android.text.TextUtils
import analytics.AnalyticsTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.drake.tooltip.toast
import com.teldalix.yuxituan.MainActivity
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.module.fishing_ground.add.AddFishingGroundActivity
import com.teldalix.yuxituan.module.fishing_ground.list.FishingGroundListActivity
import com.teldalix.yuxituan.module.toolbox.calendar.CalendarActivity
import com.teldalix.yuxituan.module.toolbox.compass_mc.MagneticCompassActivity
import com.teldalix.yuxituan.module.toolbox.tide.port.TidePortListActivity
import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysActivity
import com.teldalix.yuxituan.thirdparty.share.ShareInfoModel
import com.teldalix.yuxituan.thirdparty.share.SharePopup
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import scheme.UrlParser
import login.UserSession
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils
import app.weather.address.WeatherAddressManager

/**
 * A stateless singleton: every route reads the current top activity or the ARouter instance at
 * call time rather than holding references.
 */
object ClickActionExecutor {

    /**
     * Keys that match no branch fall through silently, because the when has no else. Some branches
     * add or overwrite keys ("scheme", "url", "navbar_height") in the map that was passed in.
     */
    fun dispatchAction(tab: String, params: HashMap<String, String>) {
        when (tab) {
            "app_index" -> openMainTab("首页")
            "group_index" -> {
                val target = params["window_target"]
                // Only the exact value "blank" opens the standalone group page; a missing or
                // different window_target switches MainActivity to the "团购有奖" tab instead.
                if (target == "blank") {
                    ARouter.getInstance()
                        .build("/group/index")
                        .withSerializable("params", params)
                        .navigation()
                } else {
                    openMainTab("团购有奖", params)
                }
            }

            "search_index" -> {
                // search_index and search_list share one route, so "scheme" is the only way the
                // search page can tell which key sent it.
                params["scheme"] = tab
                ARouter.getInstance()
                    .build("/home/search")
                    .withSerializable("params", params)
                    .navigation()
            }

            "search_list" -> {
                params["scheme"] = tab
                ARouter.getInstance()
                    .build("/home/search")
                    .withSerializable("params", params)
                    .navigation()
            }

            "vip_index" -> {
                // The route is built only inside the block handed to UserSession.runIfLoggedIn, so
                // navigation depends on what that call does with the block.
                UserSession.runIfLoggedIn {
                    ARouter.getInstance()
                        .build("/vip/index")
                        .withSerializable("params", params)
                        .navigation()
                }
            }

            "video_detail" -> {
                ARouter.getInstance()
                    .build("/video/detail")
                    .withSerializable("params", params)
                    .navigation()
            }

            "pond_home" -> {
                // An explicit Intent started from the current top activity; the action parameters
                // are not forwarded to the list screen.
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, FishingGroundListActivity::class.java)
                activity.startActivity(intent)
            }

            "river" -> {
                ARouter.getInstance()
                    .build("/toolbox/river_detail")
                    .withSerializable("params", params)
                    .navigation()
            }

            "feedback" -> {
                ARouter.getInstance()
                    .build("/app/feedback")
                    .withSerializable("params", params)
                    .navigation()
            }

            "group_confirm_order" -> {
                ARouter.getInstance()
                    .build("/group/confirm_order")
                    .withSerializable("params", params)
                    .navigation()
            }

            "confirmorder" -> {
                ARouter.getInstance()
                    .build("/mall/confirm_order")
                    .withSerializable("params", params)
                    .navigation()
            }

            "login" -> {
                // The Boolean result is ignored here, unlike the branches below that navigate only
                // when checkLogin returns true.
                UserSession.checkLogin()
            }

            "share" -> {
                // Serializing the map to JSON and back fills ShareInfoModel fields whose names
                // match the map keys; other keys are dropped and missing ones stay at their
                // defaults.
                val shareModel = GsonUtils.fromJson(GsonUtils.toJson(params), ShareInfoModel::class.java)
                SharePopup.show(ActivityUtils.getTopActivity(), shareModel)
            }

            "water_level" -> {
                ARouter.getInstance().build("/toolbox/river_level").navigation()
            }

            "closeCurrentPage" -> {
                ActivityUtils.getTopActivity().finish()
            }

            "pond_edit" -> {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, AddFishingGroundActivity::class.java)
                // The whole map travels as one Serializable extra under "editParams", which is
                // what puts the edit screen in edit mode.
                intent.putExtra("editParams", params)
                activity.startActivity(intent)
            }

            "tide_wave" -> {
                // The tide port list opens only after a city is available; see startWithLocation.
                startWithLocation {
                    val activity = ActivityUtils.getTopActivity()
                    val intent = Intent(activity, TidePortListActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            "original_compass" -> {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, MagneticCompassActivity::class.java)
                activity.startActivity(intent)
            }

            "store_order" -> {
                ARouter.getInstance().build("/mall/order_list").navigation()
            }

            "group_order" -> {
                // The same order route serves both order kinds: type 2 here for group orders, type
                // 1 under taobao_order.
                if (UserSession.checkLogin()) {
                    ARouter.getInstance()
                        .build("/app/order")
                        .withInt("type", 2)
                        .navigation()
                }
            }

            "refund" -> {
                ARouter.getInstance()
                    .build("/mall/order_refund")
                    .withSerializable("params", params)
                    .navigation()
            }

            "user_coupon_list" -> {
                ARouter.getInstance().build("/coupon/list").navigation()
            }

            "staff_service" -> {
                ARouter.getInstance().build("/app/customer_service").navigation()
            }

            "article" -> {
                // Any "url" the caller supplied is overwritten with the fixed article path before
                // the navbar height is added.
                params["url"] = "html/article/show"
                navigateWithNavbar("/app/article/webview", params)
            }

            "webview" -> {
                navigateWithNavbar("/app/webview", params)
            }

            "webview_task" -> {
                navigateWithNavbar("/app/group/webview", params)
            }

            "tips" -> {
                val text = params["content"]
                // A missing or empty content value shows no toast.
                if (!text.isNullOrEmpty()) {
                    ToastUtils.showLong(text)
                }
            }

            "html" -> {
                navigateWithNavbar("/app/webview", params)
            }

            "edit_user" -> {
                ARouter.getInstance().build("/mine/myinfo").navigation()
            }
            "invite_friend" -> {
                if (UserSession.checkLogin()) {
                    // The invite page path is written only after the login check passes, so a
                    // failed check leaves the map unchanged.
                    params["url"] = "webview/invite/index"
                    navigateWithNavbar("/app/webview", params)
                }
            }

            "history_list" -> {
                ARouter.getInstance().build("/mine/tracks").navigation()
            }
            "fishing_index" -> {
                startWithLocation {
                    // The last selected city is read when the block runs, which happens after any
                    // location attempt that startWithLocation makes.
                    ARouter
                        .getInstance()
                        .build("/weather/detail")
                        .withParcelable("selectedCity", WeatherAddressManager.getLastSelected())
                        .withInt("tabIndex", 1)
                        .navigation()
                }
            }

            "calendar" -> {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, CalendarActivity::class.java)
                activity.startActivity(intent)
            }

            "group" -> {
                // Like article, this forces a fixed page path and discards any url the caller
                // supplied.
                params["url"] = "webview/group/show"
                navigateWithNavbar("/app/group/webview", params)
            }

            "asl_pa" -> {
                ARouter.getInstance().build("/toolbox/altitude_pressure").navigation()
            }

            "pond_detail" -> {
                ARouter.getInstance()
                    .build("/fishing_ground/detail")
                    .withSerializable("params", params)
                    .navigation()
            }

            "favorite_list" -> {
                ARouter.getInstance().build("/mine/collection").navigation()
            }

            "add_group_comment" -> {
                ARouter.getInstance()
                    .build("/evaluate/publish")
                    .withSerializable("params", params)
                    .navigation()
            }

            "address" -> {
                if (UserSession.checkLogin()) {
                    ARouter.getInstance().build("/setting/addressmanage").navigation()
                }
            }

            "rebate_goods" -> {
                ARouter.getInstance()
                    .build("/goods/detail")
                    .withSerializable("params", params)
                    .navigation()
            }

            "withdraw_index" -> {
                if (UserSession.checkLogin()) {
                    ARouter.getInstance().build("/withdraw/home").navigation()
                }
            }

            "taobao_order" -> {
                if (UserSession.checkLogin()) {
                    ARouter.getInstance().build("/app/order").withInt("type", 1).navigation()
                }
            }

            "weather_40d" -> {
                startWithLocation {
                    val activity = ActivityUtils.getTopActivity()
                    val intent = Intent(activity, Weather40DaysActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }

    }

    /**
     * Entry point for scheme URLs; a null or empty url returns with no effect.
     */
    fun handleUrl(url: String?) {
        if (TextUtils.isEmpty(url)) return
        val (appUrl, uri) = UrlParser.parse(url ?: "")
        LogUtils.d(appUrl)
            // The URI host is the action key. Without a host, nothing is parsed, tracked or
            // dispatched.
            val target = uri.host
            if (target != null) {
                val params = UrlParser.parseParams(appUrl, uri)
                // need_login must be exactly "1". A logged-out user is sent to login with the
                // original url, and this call stops without dispatching the action.
                if (params.containsKey("need_login") && params["need_login"] == "1") {
                    if (!UserSession.isLoggedIn()) {
                        UserSession.navigateToLogin(url)
                        return
                    }
                }

                if (params.containsKey("umeng_stats_param")) {
                    // Tracking happens before dispatch and even when the action key matches no
                    // branch.
                    AnalyticsTracker.track(params["umeng_stats_param"])
                }

                dispatchAction(target, params)
            }
    }

    /**
     * The path is written first and urlParams are copied over it, so a "url" entry in urlParams
     * wins. For example, openWebPage("a", hashMapOf("url" to "b")) opens "b".
     */
    fun openWebPage(urlPath: String, urlParams: HashMap<String, String> = HashMap()) {
        val newParams = HashMap<String, String>()
        newParams["url"] = urlPath
        newParams.putAll(urlParams)

        navigateWithNavbar("/app/webview", newParams)
    }

    /**
     * Web pages receive the status bar plus title bar height in dp, most likely so they can lay
     * out below the native bar. Example: a 72 px status bar and a 132 px title bar give 204 px,
     * about 68 dp at density 3.
     */
    fun navigateWithNavbar(aRouterPath: String, params: HashMap<String, String>) {
        val navbarHeight =
            DensityUtils.px2dp(
                UltimateBarX.getStatusBarHeight() + Utils.getApp().getResources()
                    .getDimension(R.dimen.title_bar_height)
            )
        // This writes into the caller's map, so the "navbar_height" value stays in that map after
        // the call.
        params["navbar_height"] = navbarHeight.toString()

        ARouter.getInstance()
            .build(aRouterPath)
            .withSerializable("params", params)
            .navigation()
    }

    /**
     * Reuses the running MainActivity when it is on top. Otherwise a new MainActivity is started
     * with the tab name and parameters as extras, and it must read "tabName" and "tabParams"
     * itself.
     */
    fun openMainTab(tabName: String, params: HashMap<String, String> = HashMap()) {
        val activity = ActivityUtils.getTopActivity()
        if (activity is MainActivity) {
            activity.showTabByName(tabName, params)
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("tabName", tabName)
                putExtra("tabParams", params)
            }
            activity.startActivity(intent)
        }
    }

    /** Runs the block once a city is known, locating the user first if none is selected yet. */
    fun startWithLocation(intentBlock: () -> Unit) {

        // On success the caller's block runs. On failure the user gets a toast and is sent to
        // manual city selection, so the original screen never opens in that case.
        val openFishingIndexActivity: (result: Boolean) -> Unit = { result ->
            if (result) {
                intentBlock()
            } else {
                toast("定位失败，请在地址管理页面手动选择城市")
                ARouter.getInstance().build("/app/select_city").navigation()
            }
        }

        // A city selected earlier skips location entirely and runs the block at once. Only a null
        // selection starts MapLocationManager, with the callback deciding the outcome.
        if (WeatherAddressManager.getLastSelected() == null) {
            MapLocationManager.startLocation(true, openFishingIndexActivity)
        } else {
            openFishingIndexActivity(true)
        }
    }

}
