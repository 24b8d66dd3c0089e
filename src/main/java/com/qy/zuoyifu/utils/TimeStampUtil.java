/*
 * Formats today's date in the default time zone; each call builds its own formatter, so threads
 * share none.
 */
package com.qy.zuoyifu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具.
 */
public class TimeStampUtil {

    /**
     * 获取现在的日期, e.g. "2019-03-08".
     */
    public static String getNowDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }
}
