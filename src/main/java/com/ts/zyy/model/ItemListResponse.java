/*
 * Turns a JSON reply whose data array holds objects with id and name into a list of Item. With
 * null input the list stays empty. On a parse error it holds the entries added so far. The
 * response object is returned in every case.
 */
package com.ts.zyy.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemListResponse
{
  private ArrayList items = new ArrayList();

  public static ItemListResponse parseItems(String paramString)
  {
    ItemListResponse localItemListResponse = new ItemListResponse();
    if (paramString != null)
    {
      new ArrayList();
      try
      {
        JSONObject localJSONObject1 = new JSONObject(paramString);
        // code and msg must be present, or parsing stops before any item is added.
        int i = localJSONObject1.getInt("code");
        String str = localJSONObject1.getString("msg");
        ResponseStatus localResponseStatus = new ResponseStatus(i, str);
        JSONArray localJSONArray = localJSONObject1.getJSONArray("data");
        for (int j = 0; j < localJSONArray.length(); ++j)
        {
          JSONObject localJSONObject2 = localJSONArray.getJSONObject(j);
          int k = localJSONObject2.getInt("id");
          String name = localJSONObject2.getString("name");
          // Items keep the array's order; a bad entry stops the loop but keeps those already
          // added.
          localItemListResponse.items.add(new Item(name, k));
        }
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
    }
    return localItemListResponse;
  }

  public final ArrayList getItems() {
    return this.items;
  }
}
