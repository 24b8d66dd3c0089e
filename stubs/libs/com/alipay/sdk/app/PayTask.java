// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask. No payment can be made here: payV2 always answers
// that the payment did not happen (resultStatus 6001, the user left the payment), in the SDK's result map form.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Must not be called on the main thread, as with the SDK. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
