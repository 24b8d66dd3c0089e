/*
 * Static input checks that return true when the string passes. Every method except isEmpty calls a
 * method on its argument, so passing null to it throws NullPointerException.
 */
package com.qy.zuoyifu.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataVerification {
    /**
     * 判空
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only input counts as empty; for example, "   " trims to "".
        return str == null || str.trim().equals("") || str.trim().length() == 0;
    }

    /**
     * 判断字符串是否是手机号
     */
    public static boolean isMobile(String phone) {
        //测试账号直接放行
        if (phone.equals("demotest"))
            return true;
        // Accepts exactly 11 digits: a 3-digit prefix from the listed ranges followed by 8 more.
        // For example, a number starting 141 fails, because after 14 only 5, 7 or 9 may follow.
        Pattern phonePattern = Pattern.compile("^(13[0-9]|14[579]|15[0-35-9]|16[6]|17[0-9]|18[0-9]|19[189])\\d{8}$");
        Matcher m = phonePattern.matcher(phone);
        return m.matches();
    }

    //密码长度必须在6~32位之间
    public static boolean isPassWord(String pass) {
        // Length is counted after trim, so "  abcde  " has 5 characters and fails.
        int length = pass.trim().length();
        if (length < 6 || length > 32) {
            return false;
        }
        return true;
    }

    //验证码不能超过6位
    public static boolean isMobileCode(String str) {
        // There is no lower bound, so an empty or blank code passes.
        int length = str.trim().length();
        if (length > 6) {
            return false;
        }
        return true;
    }


    //昵称限制在2~25个字符
    public static boolean isNickname(String nickname) {
        int length = nickname.trim().length();
        if (length < 2 || length > 25) {
            return false;
        }
        return true;
    }
}
