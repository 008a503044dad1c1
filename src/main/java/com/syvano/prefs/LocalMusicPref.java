/*
 * Eagerly created singleton that keeps one music list as a JSON string in LocalMusicCachePref.
 */
package com.syvano.prefs;

import com.milavia.video.app.AppContext;
import com.brivotec.utils.UiHelpers.PreferenceStore;

public class LocalMusicPref extends PreferenceStore {

  private static final LocalMusicPref instance = new LocalMusicPref();

  private LocalMusicPref() {
    super(AppContext.getAppContext(), "LocalMusicCachePref");
  }

  public static LocalMusicPref getInstance() {
    return instance;
  }

  public void saveMusicJson(String music) {
    putString("music_json", music);
  }

  /**
   * The default is an empty JSON array, the same value clearMusicJson writes, so a cleared list
   * and a never-saved list read alike.
   */
  public String getMusicJson() {
    return getString("music_json", "[]");
  }

  public void clearMusicJson() {
    putString("music_json", "[]");
  }


}
