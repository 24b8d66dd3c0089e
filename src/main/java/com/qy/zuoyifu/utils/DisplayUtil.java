package com.qy.zuoyifu.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size in raw pixels and dp to pixel conversion.
 */
public class DisplayUtil {

    public static int GetDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int GetDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * dp to pixels for the context's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
