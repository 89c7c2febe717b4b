package com.veltaren.android.helper;

import com.veltaren.android.util.SecurePreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a queue of batched progress objects as one JSON array string in SecurePreferences, plus a
 * running count.
 */
public class ProgressUpdatedJobHelper {

  /**
   * Appends to the stored array; with nothing stored it starts a new one. Unparsable stored text
   * leaves the array null.
   */
  public static void saveProgress(JSONObject batchedActivities) {
    String batchedActivitiesStr = ProgressUpdatedJobHelper.getProgressJson();
    JSONArray jsonArray = null;
    if (batchedActivitiesStr == null) {
      jsonArray = new JSONArray();
    } else {
      try {
        jsonArray = new JSONArray(batchedActivitiesStr);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    jsonArray.put(batchedActivities);
    SecurePreferences sp = SecurePreferences.getInstance();
    sp.putString("progress json array", jsonArray.toString());
    int qSize = sp.getInt("progress json array size", 0);
    // The count is incremented separately from the array, so it goes up by one per call, e.g. 2
    // becomes 3.
    sp.putInteger("progress json array size", qSize + 1);
  }

  /**
   * Reads the key from the most recent entry only; returns -1 when nothing is stored, the key is
   * missing or parsing fails.
   */
  public static long getProgressValue(String key) {
    String progressJson = ProgressUpdatedJobHelper.getProgressJson();
    if (progressJson != null) {
      try {
        JSONArray batchedActivities = new JSONArray(progressJson);
        JSONObject latest = (JSONObject) batchedActivities.get(batchedActivities.length() - 1);
        return latest.optLong(key, -1);
      } catch (JSONException e) {
        L.e(e);
      }
    }
    return -1;
  }

  public static String getProgressJson() {
    return SecurePreferences.getInstance().getString("progress json array");
  }
}
