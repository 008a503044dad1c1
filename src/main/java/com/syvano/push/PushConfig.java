/*
 * Persists push tokens and the times they were saved in a preference store named "push-config",
 * reached through one eagerly created singleton. The getters return an empty string for a missing
 * token and 0 for a missing time, so 0 means the time was never saved.
 */
package com.syvano.push;

import com.brivotec.utils.UiHelpers.PreferenceStore;

/**
 * 推送配置
 */

public class PushConfig extends PreferenceStore {

    /**
     * Created when the class loads, so PushRuntime.init must have set the context before
     * PushConfig is first used; otherwise the superclass receives a null context.
     */
    private static PushConfig instance = new PushConfig();

    public static PushConfig getInstance() {
        return instance;
    }

    public PushConfig() {
        super(PushRuntime.getContext(), "push-config");
    }

    //gcm token
    public void setGcmToken(String token) {
        getPreferences().edit().putString("gcm_token", token).apply();
    }

    public String getGcmToken() {
        return getPreferences().getString("gcm_token", "");
    }


    //xiaomi token
    public void setXiaomiToken(String token) {
        getPreferences().edit().putString("xiaomi_token", token).apply();
    }

    public String getXiaomiToken() {
        return getPreferences().getString("xiaomi_token", "");
    }


    //gcm time
    public void saveGcmUploadTime() {
        getPreferences().edit().putLong("gcm_token_upload_time", System.currentTimeMillis()).apply();
    }

    public long getGcmUploadTime() {
        return getPreferences().getLong("gcm_token_upload_time", 0);
    }

    //xiaomi time
    public void saveMiUploadTime() {
        getPreferences().edit().putLong("mi_token_upload_time", System.currentTimeMillis()).apply();
    }

    public long getMiUploadTime() {
        return getPreferences().getLong("mi_token_upload_time", 0);
    }
}
