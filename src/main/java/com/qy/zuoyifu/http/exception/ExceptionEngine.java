/*
 * Turns any Throwable from a request into an ApiException with an ErrorCode value and a short
 * display message. Checks run in a fixed order: Retrofit HTTP errors, then JSON and text parse
 * failures, connection failures, a missing token, errors reported by the server, and everything
 * else last.
 */
package com.qy.zuoyifu.http.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionEngine {
    /**
     * 对应HTTP的状态码
     */
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int FORBIDDEN = 403;// 403访问被拒绝



    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpExc = (HttpException) e;
            ex = new ApiException(e, ErrorCode.HTTP_ERROR);
            // Every HTTP status, listed or not, falls through to the same network-error message,
            // and the code stays HTTP_ERROR rather than the status number itself.
            switch (httpExc.code()) {
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.setDisplayMessage("网络错误");  //均视为网络错误
                    break;
            }

            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, ErrorCode.PARSE_ERROR);
            ex.setDisplayMessage("解析错误");
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, ErrorCode.NETWORD_ERROR);
            ex.setDisplayMessage("连接失败");
            return ex;
        } else if (e instanceof TokenNotExistException) {
            // A missing token maps to TOKEN_ERROR (402), not to TOKEN_NOT_EXIST (1002).
            ex = new ApiException(e, ErrorCode.TOKEN_ERROR);
            ex.setDisplayMessage("用户过期，请重新登陆");
            return ex;
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // The backend's own error code and message pass through unchanged.
            ex = new ApiException(serverException, serverException.getServerExCode());
            ex.setDisplayMessage(serverException.getMessage());
            return ex;
        } else {
            // Anything else, such as a socket timeout that is not a ConnectException, gets UNKNOWN
            // and the same wording as an HTTP error.
            ex = new ApiException(e, ErrorCode.UNKNOWN);
            ex.setDisplayMessage("网络错误");
            return ex;
        }
    }
}
