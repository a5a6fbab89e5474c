/*
 * Receives callbacks from the Alibaba push SDK. Only a notification clicked with no configured
 * action does anything: it hands its context and extra string to PushClickHandler. Every other
 * callback (arrival, message, open, in-app receipt, removal) is overridden with an empty body, so
 * nothing happens for those events here.
 */
package com.teldalix.yuxituan.push

import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import push.PushClickHandler

class AppPushMessageReceiver : MessageReceiver() {
    override fun onNotification(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?
    ) {

    }

    override fun onMessage(context: Context?, message: CPushMessage?) {

    }

    override fun onNotificationOpened(
        context: Context?,
        title: String?,
        summary: String?,
        extra: String?
    ) {

    }

    override fun onNotificationClickedWithNoAction(
        context: Context,
        title: String,
        summary: String,
        extra: String?
    ) {
        // The extra string may be null and is passed on unparsed, so reading the payload is up to
        // PushClickHandler.
        PushClickHandler.handle(context, extra)
    }

    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {

    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {

    }
}
