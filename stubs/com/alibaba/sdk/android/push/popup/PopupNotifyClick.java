// Stand-in for Aliyun push (not served): reads the opening intent's "title", "summary" and string extras and, when it came from a notification (has a title), tells the listener.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) { this.listener = listener; }

    public void onCreate(Activity activity, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || listener == null || extras.getString("title") == null) return;
        Map<String, String> extMap = new HashMap<>();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof String) extMap.put(key, extras.getString(key));
        }
        listener.onSysNoticeOpened(extras.getString("title"), extras.getString("summary", ""), extMap);
    }
}
