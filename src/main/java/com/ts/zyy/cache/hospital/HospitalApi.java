/*
 * Three static calls fetch a hospital's profile, its doctors' outpatient schedules and its
 * department tree, each posting a fixed path with the hospital id and parsing the JSON reply into
 * model objects. Each returns null when HttpPoster gives no body or the reply fails to parse. A
 * code other than 200 yields an object carrying the code and message instead of data. The instance
 * path fields build the same prefixes, but the static methods write their URLs out in full.
 */
package com.ts.zyy.cache.hospital;

import com.ts.zyy.model.detail.Cell;
import com.ts.zyy.model.detail.ContentBlock;
import com.ts.zyy.model.detail.DetailLists;
import com.ts.zyy.model.hospital.HospitalDetail;
import com.ts.zyy.network.HttpPoster;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HospitalApi
{
  /**
   * Evaluates to "/os=a/version=10?hosid=", leaving the hosid value open for the caller to append.
   */
  protected final String versionSuffix = "/os=a/version=" + "10" + "?" + "hosid" + "=";
  /**
   * Must stay below versionSuffix: instance fields initialise in declaration order, so moving it
   * above would embed the text "null".
   */
  protected final String infoPath = "zyy/hospital/info" + this.versionSuffix;
  protected final String outcallPath = "zyy/hospital/outcall" + this.versionSuffix;
  protected final String deptPath = "zyy/hospital/dept" + this.versionSuffix;

  public static HospitalDetail fetchHospitalInfo(int paramInt)
  {
    // For id 5 this posts "zyy/hospital/info/os=a/version=10?hosid=5", the same text infoPath
    // builds.
    String str = HttpPoster.post("zyy/hospital/info/os=a/version=10?hosid=" + paramInt);
    HospitalDetail localHospitalDetail1 = null;
    if (str != null)
      try {
        JSONObject localJSONObject = new JSONObject(str);
        HospitalDetail localHospitalDetail2 = new HospitalDetail();
        // A reply without an integer code throws, is caught below, and the method returns null.
        int i = localJSONObject.getInt("code");
        if (i == 200) {
          JSONObject localJSONObject2 = localJSONObject.getJSONObject("data");
          localHospitalDetail2.setName(localJSONObject2.getString("name"));
          localHospitalDetail2.setAlias(localJSONObject2.getString("alias"));
          localHospitalDetail2.setKind(localJSONObject2.getString("kind"));
          localHospitalDetail2.setLevel(localJSONObject2.getString("level"));
          localHospitalDetail2.setType(localJSONObject2.getString("type"));
          localHospitalDetail2.setAddress(localJSONObject2.getString("address"));
          localHospitalDetail2.setWebsite(localJSONObject2.getString("website"));

          // strip the HTML markup of the intro text into plain text
          String str1 = localJSONObject2.getString("intro");
          // Example: "<p>Hi&nbsp;there</p>\n<p>Bye</p>" loses its "<p>" tags, gets a real space,
          // and each closing tag with the whitespace after it becomes a newline plus indent,
          // giving "Hi there", newline, indent, "Bye", newline, indent.
          str1 = str1.replaceAll("<p>", "");
          str1 = str1.replaceAll("&nbsp;", " ");
          str1 = str1.replaceAll("<br[\\s]*/>", "");
          str1 = str1.replaceAll("&ldquo;", "“");
          str1 = str1.replaceAll("&rdquo;", "”");
          // Each img tag pointing at a numbered .gif under /symbolpic/ becomes a Chinese full
          // stop; exactly one whitespace must sit between img and src.
          str1 = str1.replaceAll("<img[\\s]src[\\s]*=[\\s]*\"/symbolpic/[0-9]*\\.gif\"[\\s]*/>", "。");
          // Runs last so the whitespace after every closing paragraph collapses into a single
          // newline and indent.
          str1 = str1.replaceAll("</p>[\\n\\s]*", "\n\t\t  ");

          localHospitalDetail2.setIntro(str1);
          // has_thumb must be present even when it is not 1; only the value 1 reads pic and sets
          // the thumb flag.
          int j = localJSONObject2.getInt("has_thumb");
          if (j == 1) {
            localHospitalDetail2.markHasThumb();
            localHospitalDetail2.setUrl(localJSONObject2.getString("pic"));
          }
        } else {
          // On failure the code goes into the total field; a missing msg still throws and the
          // result becomes null.
          localHospitalDetail2.setTotal(localJSONObject.getInt("code"));
          String str2 = localJSONObject.getString("msg");
          localHospitalDetail2.setMessage(str2);
        }
        localHospitalDetail1 = localHospitalDetail2; } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
      }
    return localHospitalDetail1;
  }

  /**
   * paramString is appended right after the id with no separator, so it must be empty or begin
   * with "&"; for id 5, "&deptid=3", page 1 and count 20 the query ends
   * "hosid=5&deptid=3&page=1&count=20".
   */
  public static HashMap fetchOutcallList(int paramInt1, String paramString, int paramInt2, int paramInt3)
  {
    String str = HttpPoster.post("zyy/hospital/outcall/os=a/version=10?hosid=" + paramInt1 + paramString + "&page=" + paramInt2 + "&count=" + paramInt3);
    HashMap localHashMap;
    if (str == null) {
      localHashMap = null;
    } else {
      try {
        JSONObject localJSONObject = new JSONObject(str);
        ArrayList localArrayList = new ArrayList();
        if (localJSONObject.getInt("code") == 200) {
          JSONArray localJSONArray1 = localJSONObject.getJSONArray("data");
          for (int i = 0; i < localJSONArray1.length(); ++i) {
            ContentBlock localContentBlock = new ContentBlock();
            JSONObject localJSONObject2 = (JSONObject)localJSONArray1.get(i);
            // Each doctor becomes one ContentBlock: lv_id as kind, doctor_name as body, dept_name
            // as footer, clinic as title.
            localContentBlock.setKind(localJSONObject2.getInt("lv_id"));
            localContentBlock.setDoctorId(localJSONObject2.getInt("doctor_id"));
            localContentBlock.setBody(localJSONObject2.getString("doctor_name"));
            // The value is discarded, yet a missing or non-integer dept_id still makes the whole
            // call return null.
            localJSONObject2.getInt("dept_id");
            localContentBlock.setFooter(localJSONObject2.getString("dept_name"));
            localContentBlock.setTitle(localJSONObject2.getString("clinic"));
            JSONArray localJSONArray2 = localJSONObject2.getJSONArray("outcall");
            ArrayList localArrayList2 = new ArrayList();
            for (int j = 0; j < localJSONArray2.length(); ++j) {
              // Each outcall entry becomes a Cell bound to its doctor's block: apm to row,
              // outcall_type to column, outcall_name to label.
              Cell localCell = new Cell(localContentBlock);
              JSONObject localJSONObject3 = (JSONObject)localJSONArray2.get(j);
              String str1 = localJSONObject3.getString("apm");
              // the server sends the literal text "null" when no period is set
              if (!"null".equals(str1)) {
                // Integer.valueOf throws NumberFormatException on any other non-numeric text; that
                // is not a JSONException, so it leaves this method uncaught.
                localCell.row = Integer.valueOf(str1);
              }
              localCell.column = localJSONObject3.getInt("outcall_type");
              localCell.label = localJSONObject3.getString("outcall_name");
              localArrayList2.add(localCell);
            }
            localContentBlock.setItems(localArrayList2);
            localArrayList.add(localContentBlock);
          }
          localHashMap = new HashMap();
          // total keeps whatever JSON type the server sent, and a missing total throws, giving
          // null.
          localHashMap.put("total", localJSONObject.get("total"));
          localHashMap.put("list", localArrayList);
          return localHashMap;
        }
        // On a non-200 code the list holds one block with the code as status and msg as message,
        // and the map has no total key.
        ContentBlock localContentBlock2 = new ContentBlock();
        localContentBlock2.setStatus(localJSONObject.getInt("code"));
        localContentBlock2.setMessage(localJSONObject.getString("msg"));
        localArrayList.add(localContentBlock2);
        localHashMap = new HashMap();
        localHashMap.put("list", localArrayList);
      } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
        localHashMap = null;
      }
    }
    return localHashMap;
  }

  /**
   * Returns null on no body or a parse error. A non-200 code yields only the code and message. On
   * 200, names and deptIds get one entry per department. Tags and links get an entry only for
   * departments with sub-departments, so their indexes drift from names after any department with
   * an empty list.
   */
  public static DetailLists fetchDepartments(int paramInt)
  {
    String str = HttpPoster.post("zyy/hospital/dept/os=a/version=10?hosid=" + paramInt);
    DetailLists localDetailLists = null;
    if (str != null)
      try {
        JSONObject localJSONObject2 = new JSONObject(str);
        // Built before the code check so a non-200 reply can carry status and message; a later
        // parse failure resets it to null.
        localDetailLists = new DetailLists();
        int k = localJSONObject2.getInt("code");
        if (k == 200) {
          JSONArray localJSONArray = localJSONObject2.getJSONArray("data");
          for (int l = 0; l < localJSONArray.length(); ++l) {
            JSONObject deptObject = (JSONObject)localJSONArray.get(l);
            String deptName = deptObject.getString("name");
            localDetailLists.getNames().add(deptName);
            int i1 = deptObject.getInt("id");
            // The department id is stored as an Integer.
            localDetailLists.getDeptIds().add(Integer.valueOf(i1));
            JSONArray subDepts = deptObject.getJSONArray("list");
            ArrayList localArrayList = new ArrayList();
            ArrayList localArrayList1 = new ArrayList();
            for (int j1 = 0; j1 < subDepts.length(); ++j1) {
              JSONObject subDept = (JSONObject)subDepts.get(j1);
              localArrayList.add(subDept.getString("name"));
              // Links are flat pairs: for sub-departments A and B the list is A's id, A's
              // dept_path, B's id, B's dept_path, so tag i maps to entries 2i and 2i+1. These ids
              // stay strings.
              localArrayList1.add(subDept.getString("id"));
              localArrayList1.add(subDept.getString("dept_path"));
            }
            if (localArrayList.size() != 0)
              localDetailLists.tags.add(localArrayList);
            if (localArrayList1.size() != 0)
              localDetailLists.getLinks().add(localArrayList1);
          }
        } else {
          localDetailLists.setStatus(localJSONObject2.getInt("code"));
          String msg = localJSONObject2.getString("msg");
          localDetailLists.setMessage(msg);
        }
      } catch (JSONException localJSONException2) {
        localJSONException2.printStackTrace();
        localDetailLists = null;
      }
    return localDetailLists;
  }
}
