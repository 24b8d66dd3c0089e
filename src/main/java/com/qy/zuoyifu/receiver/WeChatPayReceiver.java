/*
 * Broadcast receiver that reads the int extra "result" from the incoming intent, using 0 when it
 * is missing, and only writes the value to the log.
 */
package com.qy.zuoyifu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class WeChatPayReceiver extends BroadcastReceiver {
    public static String ACTION_PAY_RESULT = "WeChatPay";

    @Override
    public void onReceive(Context context, Intent intent) {
        int result = intent.getIntExtra("result", 0);
        Log.e("huhaooo", "onReceive: " + result);
    }

}
