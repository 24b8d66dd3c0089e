/*
 * Holds four strings for one set of access credentials, an access key id, a key secret, an
 * expiration and a security token, with plain accessors and no checks.
 */
package com.qy.zuoyifu.bean;

public class OSSTokenBean {

    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * The expiration is a plain string that is never parsed; nothing in this class compares it
     * with the current time, so callers must decide on their own when the values have expired.
     */
    private String Expiration;
    private String SecurityToken;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
