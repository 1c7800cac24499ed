package com.ts.zyy.view.feedback;

import android.content.Context;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.model.ResponseStatus;
import com.ts.zyy.network.ServerApi;
import com.ts.zyy.update.util.RequestException;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Provides utilities for submitting feedback.
 * 
 *
 */
public final class FeedbackSubmitter {
	
	private Context context = null;
	
	public FeedbackSubmitter(Context context) {
		this.context = context;
	}
	
	/**
	 * 
	 * 提交反馈信息.
	 * 
	 * @param context The application context.
	 * @param feedback The feedback message to submit.
	 * @param email The contact e-mail of the user.
	 * @return 0 when the server accepted the feedback, 1 otherwise.
	 */
	public static int submit(AppContext context, String feedback, String email) {
		
		// Starts at 1, so a RequestException or any status other than 200 returns 1. Only code 200
		// yields 0.
		int result = 1;
		Map<String, Object> paramMap = new HashMap<String, Object>();
		
		// 收集反馈中需要提交的字段.
		paramMap.put("content", feedback);
		// "app" and "os" are fixed values sent with every submission.
		paramMap.put("app", 8);
		paramMap.put("os", "a");
		paramMap.put("email", email);
		
		try
		{
			// 提交请求.
			String message = ServerApi.requestWithRetry(context, "http://api.example/common/feedback", paramMap);
			
			// The raw reply is parsed into a status. Only its code decides the result.
			ResponseStatus status = ResponseStatus.parse(message);
			
			if (status.getCode() == 200)
			{
				// 提交至服务器完成.
				result = 0;
			}
		}
		catch (RequestException httpError)
		{
			// The exception is not rethrown, so the caller only sees the 1 result.
			httpError.printStackTrace();
		}
		
		return result;
	}
	
}
