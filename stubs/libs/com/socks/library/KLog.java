// Stand-in for KLog (com.socks.library.KLog): logs to android.util.Log under the tag "KLog", with the
// calling file, line and method in front of the message.
package com.socks.library;

import android.util.Log;

import java.util.IllegalFormatException;

public class KLog {

    private static final String TAG = "KLog";

    /** Logs the object's text; a Throwable is logged with its stack trace. */
    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, caller(), (Throwable) msg);
        } else {
            Log.e(TAG, caller() + String.valueOf(msg));
        }
    }

    /** Logs the message formatted with the arguments (String.format). */
    public static void d(String format, Object... args) {
        String msg;
        try {
            msg = args == null || args.length == 0 ? format : String.format(format, args);
        } catch (IllegalFormatException e) {
            msg = format;
        }
        Log.d(TAG, caller() + msg);
    }

    private static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // 0 is caller(), 1 is the KLog method, 2 is the code that called KLog.
        if (stack.length < 3) {
            return "";
        }
        StackTraceElement element = stack[2];
        return "[ (" + element.getFileName() + ":" + element.getLineNumber() + ")#" + element.getMethodName() + " ] ";
    }
}
