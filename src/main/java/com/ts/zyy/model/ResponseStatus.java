/*
 * Holds a server reply's code and msg. parse also keeps data as text, and returns null when the
 * input is not a JSON object or lacks code, msg or data, because it swallows every exception.
 */
package com.ts.zyy.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class ResponseStatus
  implements Serializable
{
  private int code;
  private String msg;
  private String data;

  public ResponseStatus(int paramInt, String paramString)
  {
    this.code = paramInt;
    this.msg = paramString;
  }

  /**
   * Private, so a data value can only come from parse.
   */
  private ResponseStatus(int paramInt, String paramString1, String paramString2) {
    this.code = paramInt;
    this.msg = paramString1;
    this.data = paramString2;
  }

  /**
   * Returns null rather than throwing, so callers must check before calling getCode or getMsg.
   */
  public static ResponseStatus parse(String paramString)
  {
    ResponseStatus localResponseStatus = null;
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      int i = localJSONObject.getInt("code");
      String str1 = localJSONObject.getString("msg");
      String str2 = localJSONObject.getString("data");
      localResponseStatus = new ResponseStatus(i, str1, str2);
    }
    catch (Exception localException)
    {
    }
    return localResponseStatus;
  }

  public final int getCode() {
    return this.code;
  }

  public final String getMsg() {
    return this.msg;
  }
}
