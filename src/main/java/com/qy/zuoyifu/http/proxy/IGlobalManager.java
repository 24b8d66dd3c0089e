/*
 * Single-method callback for logging the user out of the app.
 */
package com.qy.zuoyifu.http.proxy;

public interface IGlobalManager {
    void exitLogin();
}
