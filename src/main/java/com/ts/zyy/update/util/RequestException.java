/*
 * Exception whose message is user-facing text; instances come only from the static factories,
 * which pick the text by cause type or by status code.
 */
package com.ts.zyy.update.util;

import java.io.IOException;

/**
 * 网络请求失败，消息可以直接给用户看
 */
public class RequestException extends Exception {

	private static final long serialVersionUID = 1L;

	private RequestException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * 包装请求过程中的其他异常：IO异常为网络连接问题，其余为数据处理问题
	 */
	public static RequestException wrap(Exception e) {
		if (e instanceof IOException) {
			return new RequestException("网络连接失败，请检查网络设置", e);
		}
		return new RequestException("数据解析失败，请稍后再试", e);
	}

	/**
	 * 服务器返回了200以外的HTTP状态码
	 */
	public static RequestException ofCode(int statusCode) {
		// No cause is kept; for example, code 404 gives text containing "HTTP 404".
		return new RequestException("服务器响应异常（HTTP " + statusCode + "），请稍后再试", null);
	}

	/**
	 * HTTP协议错误（HttpException）
	 */
	public static RequestException ofGeneric(Exception e) {
		return new RequestException("网络请求出错，请稍后再试", e);
	}
}
