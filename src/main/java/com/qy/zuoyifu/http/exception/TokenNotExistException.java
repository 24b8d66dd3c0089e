/*
 * Unchecked marker for a missing access token, mapped by ExceptionEngine to TOKEN_ERROR.
 */
package com.qy.zuoyifu.http.exception;

public class TokenNotExistException extends RuntimeException {
}
