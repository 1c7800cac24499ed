package com.ts.zyy.cache.doctor;

import com.ts.zyy.model.hospital.HospitalDetail;
import com.ts.zyy.network.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoctorInfoLoader
{
  /**
   * Returns null when the post gives no body or the JSON fails to parse. A code other than 200
   * still returns an object, carrying only the server message.
   */
  public static HospitalDetail fetchDoctorInfo(int paramInt)
  {
    String str = HttpPoster.post("zys_new/doctor/info/os=a/version=10?doctorid=" + paramInt);
    HospitalDetail localHospitalDetail1 = null;
    if (str != null)
      try {
        JSONObject localJSONObject = new JSONObject(str);
        HospitalDetail localHospitalDetail2 = new HospitalDetail();
        int i = localJSONObject.getInt("code");
        if (i == 200) {
          // A missing key, or a non-integer sex or is_retire, throws and the whole result becomes
          // null. The weekday loop writes indexes 0 to 6, so getImageUrls() must hold at least
          // seven slots.
          JSONObject localJSONObject2 = localJSONObject.getJSONObject("data");
          localHospitalDetail2.setName(localJSONObject2.getString("doctor_name"));
          localHospitalDetail2.setHours(localJSONObject2.getString("clinic"));
          localHospitalDetail2.setRating(localJSONObject2.getInt("sex"));
          localHospitalDetail2.setPhone(localJSONObject2.getString("dept_name"));
          localHospitalDetail2.setAddress(localJSONObject2.getString("hospital_name"));
          localHospitalDetail2.setIntro(localJSONObject2.getString("good_at"));
          localHospitalDetail2.setCount(localJSONObject2.getInt("is_retire"));
          localHospitalDetail2.setPhoto(localJSONObject2.getString("intro"));
          localHospitalDetail2.setUrl(localJSONObject2.getString("face"));
          // one schedule entry per weekday, "week1" .. "week7"
          for (int j = 1; j <= 7; ++j)
            localHospitalDetail2.getImageUrls()[(j - 1)] = localJSONObject2.getString("week" + j);
        }
        else {
          String str1 = localJSONObject.getString("msg");
          localHospitalDetail2.setMessage(str1);
        }
        localHospitalDetail1 = localHospitalDetail2; } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
      }
    return localHospitalDetail1;
  }
}
