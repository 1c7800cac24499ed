/*
 * Wraps the app's backend calls with commons-httpclient. searchHospitals sends a multipart POST
 * through requestWithRetry, and checkUpdate builds a GET query and reads it with fetchData. Both
 * send a Cookie header and a User-Agent header that are cached in static fields; the cookie is
 * loaded from the app config on first use and replaced after each successful POST. Parse errors
 * and other failures are turned into RequestException, so callers deal with a single exception
 * type.
 */
package com.ts.zyy.network;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;

import com.ts.zyy.model.ContactPage;
import com.ts.zyy.model.ResponseStatus;
import com.ts.zyy.model.VersionInfo;
import com.ts.zyy.common.AppContext;
import com.ts.zyy.cache.CacheDialogs;
import com.ts.zyy.update.util.RequestException;
import com.ts.zyy.update.util.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 跟服务器进行交互 获取服务器数据的wrapper
 */
public class ServerApi {
	// 请求cookie值
	private static String mCookie;
	/**
	 * Built once from app and device details, then reused for every request.
	 */
	private static String mUserAgent;

	/**
	 * Requests one page of 20 hospitals in a district; a blank keyword leaves out the keywords
	 * field. The body, which is null when the server reports status 5000, goes unchanged to
	 * ContactPage.parseContacts.
	 */
	public static ContactPage searchHospitals(AppContext appContext,
			String keyword, int districtId, int page) throws RequestException {
		String urlString = "http://api.example/zyy/hospital";
		Map<String, Object> hostNamevp = null;
		if (StringUtils.isBlank(keyword)) {
			hostNamevp = new HashMap<String, Object>();
			hostNamevp.put("aid", districtId);
			hostNamevp.put("page", page);
			hostNamevp.put("count", 20);
			hostNamevp.put("os", "a");
			hostNamevp.put("version", "10");
		} else {
			hostNamevp = new HashMap<String, Object>();
			hostNamevp.put("aid", districtId);
			hostNamevp.put("keywords", keyword);
			hostNamevp.put("page", page);
			hostNamevp.put("count", 20);
			hostNamevp.put("os", "a");
			hostNamevp.put("version", "10");
		}

		try {
			String jsonString = requestWithRetry(appContext, urlString,
					hostNamevp);
			ContactPage pager = ContactPage.parseContacts(jsonString);
			return pager;
		} catch (Exception e) {
			// A RequestException passes through unchanged and anything else is wrapped, so only
			// RequestException leaves this method.
			if (e instanceof RequestException) {
				throw (RequestException) e;
			}
			throw RequestException.wrap(e);
		}
	}

	// 从服务器检查更新
	public static VersionInfo checkUpdate(final AppContext appContext,
			String curAPKName) throws RequestException {
		String urlString = "http://api.example/version.php";
		StringBuilder urlBuilder = new StringBuilder(urlString);
		Map<String, ?> p = new ApkParams(curAPKName);
		if (urlBuilder.indexOf("?") < 0) {
			urlBuilder.append('?');
		}
		for (String key : p.keySet()) {
			urlBuilder.append('&');
			urlBuilder.append(key);
			urlBuilder.append('=');
			urlBuilder.append(String.valueOf(p.get(key)));
		}
		urlBuilder.append("&os=a&version=1");
		// Example: with name app.apk the builder holds base?&apk=app.apk&os=a&version=1, and the
		// replace turns ?& into ?, giving base?apk=app.apk&os=a&version=1.
		urlString = urlBuilder.toString().replace("?&", "?");

		try {
			// fetchData returns null on failure instead of throwing, so VersionInfo.parse gets
			// null in that case.
			return VersionInfo.parse(fetchData(urlString, appContext));

		} catch (Exception e) {
			if (e instanceof RequestException) {
				throw (RequestException) e;
			}
			throw RequestException.wrap(e);
		}
	}

	/**
	 * Lazily loads the cookie saved under the config key cookie; after that the static field is
	 * used until a later POST replaces it.
	 */
	private static String getCookie(AppContext appContext) {
		if (mCookie == null || mCookie == "") { // 如果 cookie 不存在
			String cookie = appContext.getConfig("cookie");
			mCookie = cookie;
		}
		return mCookie;
	}

	/**
	 * Every request gets a new client with the compatibility cookie policy, the default method
	 * retry handler and UTF-8 content charset.
	 */
	private static HttpClient createHttpClient() {
		HttpClient httpClient = new HttpClient();
		httpClient.getParams().setCookiePolicy("compatibility");
		httpClient.getParams().setParameter("http.method.retry-handler", new DefaultHttpMethodRetryHandler());
		httpClient.getHttpConnectionManager().getParams().getConnectionTimeout();
		httpClient.getHttpConnectionManager().getParams().getSoTimeout();
		httpClient.getParams().setContentCharset("utf-8");
		return httpClient;
	}

	public static String requestWithRetry(AppContext appContext, String url,
			Map<String, ?> params) throws RequestException {
		String cookie = getCookie(appContext);
		String userAgent = getUserAgent(appContext);
		PostMethod request = null;

		// post方式，发出新的post
		String jsonString = "";
		// One multipart string part per parameter; the array has exactly the map's size, so a null
		// map gives an empty multipart body.
		Part[] allNvps = new Part[(params == null ? 0 : params
				.size()) + 0];
		if (params != null) {

			// 首先将所有参数加入请求列表中
			int i = 0;
			for (Iterator<String> p = params.keySet().iterator(); p.hasNext(); i++) {
				String key = p.next();
				allNvps[i] = new org.apache.commons.httpclient.methods.multipart.StringPart(key, String.valueOf(params
						.get(key)), "utf-8");
			}
		}

		// Up to three attempts: each HttpException or IOException uses one attempt and waits one
		// second, and the third failure is rethrown as RequestException.
		int retryCount = 0;
		while (retryCount < 3) {

			try {
				HttpClient httpClient = createHttpClient();

				request = new PostMethod(url);
				request.getParams().getSoTimeout();
				request.setRequestHeader("Host", "api.example");
				request.setRequestHeader("Connection", "Keep-Alive");
				request.setRequestHeader("Cookie", cookie);
				request.setRequestHeader("User-Agent", userAgent);

				MultipartRequestEntity entity = new MultipartRequestEntity(
						allNvps, request.getParams());
				request.setRequestEntity(entity);
				httpClient.getParams().setParameter("http.connection.timeout", Integer.valueOf(10000));
				httpClient.getParams().setParameter("http.socket.timeout", Integer.valueOf(10000));
				
				int statusCode = httpClient.executeMethod(request);
				if (statusCode != 200) {
					throw RequestException.ofCode(statusCode);
				}
				if (statusCode == 200) {
					// 获得cookie值
					Cookie[] cookies = httpClient.getState().getCookies();
					String cookie_value = "";
					// The new client's state holds only this exchange's cookies; they are joined
					// with semicolons and stored in both the config and the static field, so later
					// requests and later app sessions send them.
					for (Cookie c : cookies) {
						cookie_value += c.toString() + ";";
					}
					// 保存cookie
					if (appContext != null && cookie_value != "") {
						appContext.setConfig("cookie", cookie_value);
						mCookie = cookie_value;
					}
				}

				jsonString = request.getResponseBodyAsString();
				// 请求成功 直接退出while循环
				break;
			} catch (HttpException e) {
				retryCount++;
				if (retryCount >= 3) {
					e.printStackTrace();
					throw RequestException.ofGeneric(e);
				}
				// 等待一秒再重试
				try {
					Thread.sleep(1000);
					// sleep 1s.then retry...
				} catch (InterruptedException ie) {
				}
			} catch (IOException e) {
				retryCount++;
				if (retryCount >= 3) {
					e.printStackTrace();
					throw RequestException.wrap(e);
				}
				// 等待一秒再重试
				try {
					Thread.sleep(1000);
					// sleep 1s.then retry...
				} catch (InterruptedException ie) {
				}
			} finally {
				// 释放连接
				request.releaseConnection();
			}
		}
		
		// 处理返回的状态码
		ResponseStatus responseStatus = ResponseStatus.parse(jsonString);
		// A JSON status of 5000 shows the server's message in a dialog and returns null; any other
		// status returns the raw body.
		switch (responseStatus.getCode()) {
		case 5000:
			// "服务器返回错误"
			CacheDialogs.showMessageDialog(appContext, responseStatus.getMsg());
			return null;
		}
		
		return jsonString;
	}

	/**
	 * A single GET with the same cookie and user-agent headers and a 10-second socket timeout. Any
	 * exception, including the RequestException for a non-200 status, is printed and null is
	 * returned. Unlike the POST path, it neither retries nor saves the cookies it gets back.
	 */
	public static String fetchData(String url, AppContext appContext) {
		String cookie = getCookie(appContext);
		String userAgent = getUserAgent(appContext);

		String dataString = null;

		HttpClient httpClient = createHttpClient();
		httpClient.getParams().setParameter("http.socket.timeout", Integer.valueOf(10000));

		GetMethod request = new GetMethod(url);
		request.getParams().getSoTimeout();
		request.setRequestHeader("Host", "api.example");
		request.setRequestHeader("Connection", "Keep-Alive");
		request.setRequestHeader("Cookie", cookie);
		request.setRequestHeader("User-Agent", userAgent);

		int statusCode;
		try {
			statusCode = httpClient.executeMethod(request);
			if (statusCode != 200) {
				throw RequestException.ofCode(statusCode);
			}
			// 处理返回的数据
			dataString = request.getResponseBodyAsString();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return dataString;
	}

	/**
	 * Example: versionName 2.1 and versionCode 5 on Android 9 give appclient/2.1_5/Android/9/
	 * followed by the device model and the app's unique id.
	 */
	private static String getUserAgent(AppContext appContext) {
		// http请求 user-agent头
		if (mUserAgent == null || mUserAgent == "") {
			StringBuilder ua = new StringBuilder("appclient");
			ua.append('/' + appContext.getAppPackageInfo().versionName + '_'
					+ appContext.getAppPackageInfo().versionCode);// App版本
			ua.append("/Android");// 手机系统平台
			ua.append("/" + android.os.Build.VERSION.RELEASE);// 手机系统版本
			ua.append("/" + android.os.Build.MODEL); // 手机型号
			ua.append("/" + appContext.getUniqueId());// 客户端唯一标识

			mUserAgent = ua.toString();
		}
		return mUserAgent;
	}
}
