/*
 * Unchecked exception carrying an error code and message reported by the backend; ExceptionEngine
 * copies both into the ApiException it builds.
 */
package com.qy.zuoyifu.http.exception;

public class ServerException extends RuntimeException {
    //int:serverexcode;String:servererrormessage
    private int mServerExCode;

    public ServerException(int severExCode, String servererrormessage) {
        super(servererrormessage);

        mServerExCode = severExCode;
    }

    public int getServerExCode() {
        return mServerExCode;
    }
}
