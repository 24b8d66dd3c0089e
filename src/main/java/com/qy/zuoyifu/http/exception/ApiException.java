package com.qy.zuoyifu.http.exception;

/**
 * The one error screens receive in onRxError. The code is an ErrorCode constant or, for a
 * ServerException, the server's State; the display message is the text ExceptionEngine chose for
 * it, which for a server error is the server's own Message.
 */
public class ApiException extends Exception {
    private int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
