/*
 * Singleton in UploadConfig that remembers recently uploaded video URLs as a JSON array string
 * under uploaded_video_record, so isUploaded can tell whether a URL was sent before.
 */
package com.syvano.prefs;

import app.parser.AppUtils;

import android.text.TextUtils;

import com.brivotec.utils.UiHelpers.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UploadPref extends PreferenceStore {

  private static volatile UploadPref instance;

  private UploadPref() {
    super(AppUtils.getContext(), "UploadConfig");
  }

  public static UploadPref getInstance() {
    if (instance == null) {
      synchronized (UploadPref.class) {
        if (instance == null) {
          instance = new UploadPref();
        }
      }
    }
    return instance;
  }

  /**
   * Returns null when nothing is stored or the stored text is not a JSON array.
   */
  private List<String> getUploadedRecord() {
    String recordString = getString("uploaded_video_record", null);
    if (recordString == null) {
      return null;
    }
    return parseRecord(recordString);
  }

  private List<String> parseRecord(String recordString) {
    List<String> records = new ArrayList<>();
    try {
      JSONArray array = new JSONArray(recordString);
      for (int i = 0; i < array.length(); i++) {
        records.add(array.getString(i));
      }
      return records;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  // keeps at most the 5 latest uploaded records
  private void addUploadedRecord(String videoUrl) {
    // A missing or unreadable record starts a fresh list holding only this URL.
    List<String> records = getUploadedRecord();

    if (records == null || records.size() <= 0) {
      records = new ArrayList<>();
      records.add(videoUrl);
    } else {
      // A URL already present is neither added again nor moved, so the list stays in order of
      // first upload.
      boolean exist = false;
      for (String url : records) {
        if (videoUrl.equals(url)) {
          exist = true;
        }
      }
      if (!exist) {
        // At 5 entries the oldest, at index 0, is dropped before appending: [a,b,c,d,e] plus f
        // becomes [b,c,d,e,f].
        if (records.size() >= 5) {
          records.remove(0);
          records.add(videoUrl);
        } else {
          records.add(videoUrl);
        }
      }
    }

    JSONArray array = new JSONArray(records);
    putString("uploaded_video_record", array.toString());
  }

  /**
   * Null or empty URLs are not recorded.
   */
  public void recordUpload(String url) {
    if (!TextUtils.isEmpty(url)) {
      addUploadedRecord(url);
    }
  }

  public boolean isUploaded(String url) {
    List<String> uploaded = getUploadedRecord();
    if (uploaded == null) return false;
    for (String upload : uploaded) {
      if (url.equals(upload)) {
        return true;
      }
    }
    return false;
  }
}
