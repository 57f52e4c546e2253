// Stand-in for the Alipay SDK's PayTask (a billing service: not rebuilt, not served by any
// registry). It never pays: every payment answers as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers resultStatus "6001" (cancelled by the user) for any order; nothing is paid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成：此版本不连接支付宝");
        return result;
    }
}
