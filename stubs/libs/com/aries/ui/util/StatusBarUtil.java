// Stand-in for AriesHoo UIWidget's com.aries.ui.util.StatusBarUtil: light (dark-icon) status bar mode.
package com.aries.ui.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {

    /**
     * Switches the status bar to dark icons on a light background.
     *
     * @return 3 when the Android M light-status-bar flag was set, 0 when the platform has none
     */
    public static int setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        }
        return 0;
    }
}
