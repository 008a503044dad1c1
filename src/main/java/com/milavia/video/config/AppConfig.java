/*
 * Key-value settings kept through PreferenceStore in the "AppConfig" store, reached through a
 * lazily built singleton. Most settings pair a writer and a reader over one key, some written as
 * literals and some as the constants at the end of the class.
 */
package com.milavia.video.config;

import com.milavia.video.app.AlaskaApp;
import com.brivotec.utils.UiHelpers.PreferenceStore;

public class AppConfig extends PreferenceStore {

    private AppConfig()  {
        super(AlaskaApp.getInstance(), "AppConfig");
    }

    /**
     * Double-checked locking: the volatile instance lets the unlocked first check see a fully
     * built object, and the locked second check keeps two threads from each building one.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }

        return instance;
    }

    public void setMainTab(final int tabIndex) {
        // Indexes above 1 are stored as 1, so 3 becomes 1; 0 and negative values are stored as
        // given.
        put("main_tab", Math.min(tabIndex, 1));
    }

    public void setSplashInfoJson(final String jsonData) {
        put(KEY_SPLASH_JSON_DATA, jsonData);
    }

    public void setFirstOpen(final boolean firstOpen) {
        put("first_open", firstOpen);
    }



    public void markDetailGuideShown() {
        put("show_detail_guide", true);
    }

    public boolean isShowDetailGuide() {
        return get("show_detail_guide", false);
    }

    public void markStatusFragmentShown() {
        // Writer and reader share this literal key; it must stay identical in both places, or the
        // flag reads false again.
        put("show_status_framgnet", true);
    }

    public boolean isShowStatusFragment() {
        return get("show_status_framgnet", false);
    }

    public void markFollowFragmentShown() {
        put(FOLLOW_FRAGMENT_SHOWED,true);
    }

    public boolean isFollowFragmentShown() {
        return get(FOLLOW_FRAGMENT_SHOWED,false);
    }

    public String getSplashInfoJson() {
        return get(KEY_SPLASH_JSON_DATA,"");
    }



    /**
     * Clearing stores the getter's default, so a cleared id and one never set read the same.
     */
    public void clearFbAdGroupId() {
        put("fb_ad_group_id", "");
    }

    public String getFbAdGroupId() {
        return get("fb_ad_group_id", "");
    }


    public void setFbAdGroupId(final String group) {
        put("fb_ad_group_id", group);
    }

    public void setWhatsappPermissionAgree(final boolean agree) {
        put(WHATSAPP_PERMISSON_AGREE, agree);
    }

    public boolean isWhatsappPermissionAgree() {
        return get(WHATSAPP_PERMISSON_AGREE, false);
    }

    private static volatile AppConfig instance;

    private static final String FOLLOW_FRAGMENT_SHOWED = "showed_follow_fragment";

    private static final String KEY_SPLASH_JSON_DATA = "splash_info_json";


    private static final String WHATSAPP_PERMISSON_AGREE = "whatsapp_permission_agree";
}
