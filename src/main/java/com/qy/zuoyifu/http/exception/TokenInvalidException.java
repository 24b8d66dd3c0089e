package com.qy.zuoyifu.http.exception;

/**
 * 访问令牌失效
 */
public class TokenInvalidException extends RuntimeException {
}
