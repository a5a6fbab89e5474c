// Stand-in for UltimateBarX (com.zackratos.ultimatebarx, not served): only what this project calls.
package com.zackratos.ultimatebarx.ultimatebarx

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/** Status bar settings read by statusBarOnly. */
class BarConfig {
    var light = false
    @get:JvmName("isLightAlias") @set:JvmName("setLightAlias")
    var isLight: Boolean
        get() = light
        set(value) { light = value }
    var color = Color.TRANSPARENT

    fun transparent() = apply { color = Color.TRANSPARENT }
}

/** Colours the status bar only and lets the content extend under it; light = dark icons. */
@Suppress("DEPRECATION")
fun Activity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = config.color
    val decor = window.decorView
    decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    WindowInsetsControllerCompat(window, decor).isAppearanceLightStatusBars = config.light
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
internal fun systemDimen(name: String): Int {
    val res = Resources.getSystem()
    val id = res.getIdentifier(name, "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

val statusBarHeight: Int get() = systemDimen("status_bar_height")

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(): Int = statusBarHeight
