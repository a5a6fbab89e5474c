package app.device

import android.content.Intent
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.push.PushExtraDataModel

/** Scheme of the vendor notification that opened the app, run by handleIntent. */
private var pendingPushScheme: String? = null

/** Told when a vendor notification opened the app; keeps its "scheme". */
fun DeviceInfo.getPushService(): PopupNotifyClickListener =
    PopupNotifyClickListener { _, _, extMap -> pendingPushScheme = extMap["scheme"] }

/** Runs the push scheme the launch brought: the "pushExtraData" extra, else the vendor notification's. */
fun DeviceInfo.handleIntent(intent: Intent?) {
    val scheme = intent?.getParcelableExtra<PushExtraDataModel>("pushExtraData")?.scheme ?: pendingPushScheme
    pendingPushScheme = null
    ClickActionExecutor.handleUrl(scheme)
}
