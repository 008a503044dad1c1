/*
 * Lazily created, double-checked singleton over the AdConfig preferences, holding one campaign id
 * string.
 */
package com.syvano.prefs;

import com.milavia.video.app.AppContext;
import com.brivotec.utils.UiHelpers.PreferenceStore;

public class AdConfigPref extends PreferenceStore {

  private static volatile AdConfigPref instance;

  public AdConfigPref() {
    super(AppContext.getAppContext(), "AdConfig");
  }

  public static AdConfigPref getInstance() {
    if (instance == null) {
      synchronized (AdConfigPref.class) {
        if (instance == null) {
          instance = new AdConfigPref();
        }
      }
    }
    return instance;
  }

  public void setCampaignId(String id) {
    putString("fb_ad_campaign_id", id);
  }

  /**
   * Clearing writes an empty string, which is also the getter's default, so a cleared id and a
   * never-set id read the same.
   */
  public void clearCampaignId() {
    putString("fb_ad_campaign_id", "");
  }

  public String getCampaignId() {
    return getString("fb_ad_campaign_id", "");
  }
}
