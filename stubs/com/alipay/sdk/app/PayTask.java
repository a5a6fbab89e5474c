// Stand-in for the Alipay SDK (not served): a billing end that answers unpaid ("6001", cancelled) unless a test sets resultStatusForTests (e.g. "9000").
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static volatile String resultStatusForTests = "6001";

    public PayTask(Activity activity) {}

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", orderInfo == null || orderInfo.isEmpty() ? "4000" : resultStatusForTests);
        result.put("result", "");
        result.put("memo", "9000".equals(result.get("resultStatus")) ? "" : "unpaid");
        return result;
    }
}
