/*
 * Parses a JSON page whose data.list entries become CityInfo objects, keeping the reply's code and
 * msg as a ResponseStatus. count is taken from the array length before the loop. When an entry
 * fails to parse, the catch keeps the entries already added and still returns the page, so count
 * can then exceed the list size.
 */
package com.ts.zyy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContactPage
  implements Serializable
{
  private ResponseStatus status;
  private int count = 0;
  private List contacts = new ArrayList();

  public static ContactPage parseContacts(String paramString)
  {
    ContactPage localContactPage = new ContactPage();
    try
    {
      JSONObject localJSONObject1 = new JSONObject(paramString);
      int i = localJSONObject1.getInt("code");
      String str = localJSONObject1.getString("msg");
      localContactPage.status = new ResponseStatus(i, str);
      JSONObject localJSONObject2 = localJSONObject1.getJSONObject("data");
      JSONArray localJSONArray = localJSONObject2.getJSONArray("list");
      // Matches getContacts().size() only when every entry parses.
      localContactPage.count = localJSONArray.length();
      for (int j = 0; j < localContactPage.count; ++j) {
        JSONObject localJSONObject3 = localJSONArray.getJSONObject(j);
        int id = localJSONObject3.getInt("id");
        String name = localJSONObject3.getString("name");
        String telephones = localJSONObject3.getString("telephones");
        String address = localJSONObject3.getString("address");
        // level_id must be present but is not stored. CityInfo receives id, name, address, level,
        // telephones in that order, which differs from the read order.
        int level_id = localJSONObject3.getInt("level_id");
        String level = localJSONObject3.getString("level");
        CityInfo localCityInfo = new CityInfo(id, name, address, level, telephones);
        localContactPage.contacts.add(localCityInfo);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    return localContactPage;
  }

  public final int getCount() {
    return this.count;
  }

  /**
   * Returns the page's own list, so callers that modify it modify the page.
   */
  public final List getContacts() {
    return this.contacts;
  }
}
