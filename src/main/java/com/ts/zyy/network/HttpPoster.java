/*
 * Sends a POST with no body to a fixed API host, with the given path appended, and returns the
 * response body decoded as UTF-8. Any URI, protocol or I/O failure, and any status other than 200,
 * gives null, so callers must treat null as failure. Each call builds a new client and shuts down
 * its connection manager before returning.
 */
package com.ts.zyy.network;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 地址请求
 */
public final class HttpPoster {
    public static String post(String path) {
        String result = null;
        HttpClient httpclient = new DefaultHttpClient();

        HttpPost httppost;

        try {
            httppost = new HttpPost(new URI("http://api.example/"
                    + path));

            // 设置请求超时
            httpclient.getParams().setParameter(
                    "http.connection.timeout", 12000);
            httpclient.getParams().setParameter(
                    "http.socket.timeout", 12000);
            HttpResponse response = httpclient.execute(httppost);

            if (response.getStatusLine().getStatusCode() == 200) {
                result = EntityUtils.toString(response.getEntity(), "UTF-8");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs on both the success and the failure paths, because every checked exception is
        // caught above.
        httpclient.getConnectionManager().shutdown();
        return result;
    }
}
