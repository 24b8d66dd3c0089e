package com.qy.zuoyifu;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.regex.Pattern;

/**
 * Robolectric's android.net.InetAddresses.isNumericAddress answers true for any name the JVM can
 * resolve ("localhost" too); Android answers true only for an address literal. The Aliyun OSS SDK
 * asks it to choose between a named endpoint and an IP one, so it gets Android's answer here.
 */
@Implements(android.net.InetAddresses.class)
public class ShadowInetAddresses {

    private static final Pattern IPV4 = Pattern.compile("(\\d{1,3})(\\.\\d{1,3}){3}");
    private static final Pattern IPV6 = Pattern.compile("\\[?[0-9a-fA-F:.]*:[0-9a-fA-F:.]*(%\\w+)?]?");

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address != null && (IPV4.matcher(address).matches() || IPV6.matcher(address).matches());
    }
}
