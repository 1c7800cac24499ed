// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. Geocoding asks the backend stand-in instead of Baidu:
// GET http://map.example/geocoder?address=..&city=.. answers {"status":0,"lat":..,"lng":..} or a
// non-zero status. The answer reaches the listener on the main thread. A failed request goes
// to the manager's MKGeneralListener (network error 2); without one, to
// the search listener with status 2. An unreadable answer gives status 3 (bad data).
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class MKSearch {

	private static final int ERROR_NETWORK_CONNECT = 2;
	private static final int ERROR_NETWORK_DATA = 3;

	private BMapManager manager;
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.manager = manager;
		this.listener = listener;
		return true;
	}

	/** Returns 0: the request was sent. */
	public int geocode(final String address, final String city) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				MKAddrInfo info = null;
				int status;
				boolean failed = false;
				try {
					URL url = new URL("http://map.example/geocoder?address=" + URLEncoder.encode(address, "UTF-8")
							+ "&city=" + URLEncoder.encode(city == null ? "" : city, "UTF-8"));
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					for (int n; (n = in.read(buffer)) != -1;) {
						body.write(buffer, 0, n);
					}
					in.close();
					conn.disconnect();
					JSONObject json = new JSONObject(body.toString("UTF-8"));
					status = json.getInt("status");
					if (status == 0) {
						info = new MKAddrInfo();
						info.geoPt = new GeoPoint((int) Math.round(json.getDouble("lat") * 1E6),
								(int) Math.round(json.getDouble("lng") * 1E6));
					}
				} catch (IOException e) {
					failed = true;
					status = ERROR_NETWORK_CONNECT;
				} catch (JSONException e) {
					status = ERROR_NETWORK_DATA;
				}
				final MKAddrInfo result = info;
				final int resultStatus = status;
				final boolean networkFailed = failed;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (manager.destroyed) {
							return;
						}
						if (networkFailed && manager.generalListener != null) {
							manager.generalListener.onGetNetworkState(ERROR_NETWORK_CONNECT);
						} else {
							listener.onGetAddrResult(result, resultStatus);
						}
					}
				});
			}
		}.start();
		// This always returns 0, even before the request runs; the real SDK returns -1 when a
		// search cannot be sent.
		return 0;
	}
}
