/*
 * Base for preference stores named by a key. At construction it parses the RAW_STRING entry into
 * json: a missing entry becomes an empty object, and unparseable content leaves json null.
 */
package com.syvano.prefs;

import android.text.TextUtils;

import com.brivotec.utils.UiHelpers.PreferenceStore;
import com.syvano.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RawJsonPref extends PreferenceStore {

  protected JSONObject json;

  public RawJsonPref(String key) {
    super(AppContext.getContext(), key);
    try {
      String content = getString("RAW_STRING", "{}");
      if (!TextUtils.isEmpty(content)) {
        json = new JSONObject(content);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

}
