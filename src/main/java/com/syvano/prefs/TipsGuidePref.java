/*
 * Singleton that holds one-time tip flags in tips_guide_config. Each flag reads true, meaning
 * show, until its mark method writes false, and nothing in this class sets it back.
 */
package com.syvano.prefs;

import com.brivotec.utils.UiHelpers.PreferenceStore;
import com.syvano.app.AppContext;

public class TipsGuidePref extends PreferenceStore {
  private static volatile TipsGuidePref instance;

  private TipsGuidePref() {
    super(AppContext.getContext(), "tips_guide_config");
  }

  public static TipsGuidePref getInstance() {
    if (instance == null) {
      synchronized (TipsGuidePref.class) {
        if (instance == null) {
          instance = new TipsGuidePref();
        }
      }
    }
    return instance;
  }

  public void markStickerTipSeen() {
    putBoolean("tip_first_sticker_see", false);
  }

  public void markReplaceGuideSeen() {
    putBoolean("tip_first_replace_guide", false);
  }

  /**
   * The default of true covers a fresh install where the key was never written.
   */
  public boolean shouldShowStickerTip() {
    return getBoolean("tip_first_sticker_see", true);
  }

  public boolean shouldShowReplaceGuide() {
    return getBoolean("tip_first_replace_guide", true);
  }

}
