// Stand-in for AndroidUtilCode 1.x com.blankj.utilcode.util.Utils: holds the application context that the
// other utils use; the application calls init(...) once at start-up.
package com.blankj.utilcode.util;

import android.content.Context;

public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("u should init first");
    }
}
