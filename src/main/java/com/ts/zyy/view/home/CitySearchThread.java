/*
 * Fetches one page of hospitals for a keyword off the UI thread and posts the outcome to the given
 * handler. On success, what holds the page's count and obj the page. A RequestException gives what
 * -1 with the exception as obj. In both cases arg1 carries the caller's argument back unchanged.
 */
package com.ts.zyy.view.home;

import android.os.Handler;
import android.os.Message;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.model.ContactPage;
import com.ts.zyy.update.util.RequestException;

final class CitySearchThread extends Thread {
	final HomeActivity activity;
	private final String keyword;
	private final Handler resultHandler;
	private final int page;
	private final int pageSize;
	private final int argument;

	CitySearchThread(HomeActivity activity,String keyword, int page, int pageSize, int argument,Handler resultHandler) {
		this.activity = activity;
		this.keyword = keyword;
		this.page = page;
		this.pageSize = pageSize;
		this.argument = argument;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		Message message;
		message = new Message();
		try {
			ContactPage contactPage = ((AppContext) activity
					.getApplication()).getHospitalList(keyword, page, pageSize);
			message.what = contactPage.getCount();
			message.obj = contactPage;
		} catch (RequestException e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		}
		message.arg1 = argument;
		resultHandler.sendMessage(message);
		return;
	}
}
