/*
 * Parses an update-check reply into version code, name, download link, message and size. All five
 * values are read before any field is assigned, so a missing or mistyped key leaves every field at
 * its default. The object is returned either way.
 */
package com.ts.zyy.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionInfo
  implements Serializable
{
  private int code;
  private String name;
  private String downloadUrl;
  private String message;
  private int size;

  public static VersionInfo parse(String paramString)
  {
    VersionInfo localVersionInfo = new VersionInfo();
    try {
      try {
        JSONObject localJSONObject = new JSONObject(paramString);
        int i = localJSONObject.getInt("code");
        int j = localJSONObject.getInt("size");
        String str1 = localJSONObject.getString("down");
        String str2 = localJSONObject.getString("name");
        String str3 = localJSONObject.getString("msg");
        localVersionInfo.size = j;
        localVersionInfo.code = i;
        localVersionInfo.name = str2;
        localVersionInfo.downloadUrl = str1;
        localVersionInfo.message = str3;
      } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
      }
    }
    finally
    {
    }

    return localVersionInfo;
  }

  /**
   * 0 when parsing failed, since the field keeps its default.
   */
  public final int getCode() {
    return this.code;
  }

  public final String getName() {
    return this.name;
  }

  /**
   * Null when parsing failed; otherwise the down value exactly as sent.
   */
  public final String getDownloadUrl() {
    return this.downloadUrl;
  }

  public final String getMessage() {
    return this.message;
  }
}
