package com.qy.zuoyifu;

import java.util.Map;

/**
 * 支付宝支付结果. Wraps the map PayTask.payV2 returns: resultStatus is "9000" for a paid order,
 * result is the signed text the server is meant to verify.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
