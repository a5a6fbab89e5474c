// Stand-in for Aliyun push (not served): no push service reaches this device; a broadcast carrying "title", "summary" and "extra" extras is handed to onNotificationClickedWithNoAction, as a tapped notification would be.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        onNotificationClickedWithNoAction(context, title == null ? "" : title, summary == null ? "" : summary, intent.getStringExtra("extra"));
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);
    protected abstract void onMessage(Context context, CPushMessage message);
    protected abstract void onNotificationOpened(Context context, String title, String summary, String extra);
    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extra);
    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);
    protected abstract void onNotificationRemoved(Context context, String messageId);
}
