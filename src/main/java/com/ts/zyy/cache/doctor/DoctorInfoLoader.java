/*
 * Fetches one doctor's profile by id and maps the JSON reply into a DoctorDetail. A null body or
 * any JSONException gives null. Code 200 fills the profile fields and weekly schedule from data.
 * Any other code gives a DoctorDetail carrying only the server's msg.
 */
package com.ts.zyy.cache.doctor;

import com.ts.zyy.model.detail.DoctorDetail;
import com.ts.zyy.network.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoctorInfoLoader
{
  public static DoctorDetail fetchDoctorInfo(int paramInt)
  {
    // The id is appended as the doctorid query value; for id 42 the path ends
    // "version=10?doctorid=42".
    String str = HttpPoster.post("zys_new/doctor/info/os=a/version=10?doctorid=" + paramInt);
    DoctorDetail localDoctorDetail1 = null;
    if (str != null)
      try {
        JSONObject localJSONObject = new JSONObject(str);
        DoctorDetail localDoctorDetail2 = new DoctorDetail();
        // A reply without an integer code throws here and the method returns null.
        int i = localJSONObject.getInt("code");
        if (i == 200) {
          // A missing key, or a non-integer sex or is_retire, throws and the whole result becomes
          // null. The weekday loop writes indexes 0 to 6, so getSchedule() must hold at least
          // seven slots.
          JSONObject localJSONObject2 = localJSONObject.getJSONObject("data");
          localDoctorDetail2.setName(localJSONObject2.getString("doctor_name"));
          localDoctorDetail2.setTitle(localJSONObject2.getString("clinic"));
          localDoctorDetail2.setSex(localJSONObject2.getInt("sex"));
          localDoctorDetail2.setDepartment(localJSONObject2.getString("dept_name"));
          localDoctorDetail2.setHospital(localJSONObject2.getString("hospital_name"));
          localDoctorDetail2.setSpecialty(localJSONObject2.getString("good_at"));
          localDoctorDetail2.setRetired(localJSONObject2.getInt("is_retire"));
          localDoctorDetail2.setIntro(localJSONObject2.getString("intro"));
          localDoctorDetail2.setUrl(localJSONObject2.getString("face"));
          // one schedule entry per weekday, "week1" .. "week7"
          for (int j = 1; j <= 7; ++j)
            localDoctorDetail2.getSchedule()[(j - 1)] = localJSONObject2.getString("week" + j);
        }
        else {
          // A non-200 reply without msg also throws, giving null rather than an object with no
          // message.
          String str1 = localJSONObject.getString("msg");
          localDoctorDetail2.setMessage(str1);
        }
        // Assigned only after all parsing succeeded, which is why a failure partway leaves the
        // result null.
        localDoctorDetail1 = localDoctorDetail2; } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
      }
    return localDoctorDetail1;
  }
}
