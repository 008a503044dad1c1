/*
 * Keeps the remote force-update settings in local preferences and turns them into an update
 * prompt. Each remote-config update copies the JSON string into storage. getUpdateDesc later picks
 * the entry for the current UI language and compares its minimum code with the numeric app
 * channel.
 */
package alaska.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.text.TextUtils;

import app.language.LanguageManager;
import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;
import app.remoteconfig.RemoteConfigManager.ConfigListener;
import app.util2.DeviceInfo;

import org.json.JSONObject;

public class AlaskaUpdateConfig extends SharedPrefs implements ConfigListener {
    private static final String KEY__UPDATE_CONFIGS = "alaska_force_update_config";

    public static final AlaskaUpdateConfig instance = new AlaskaUpdateConfig();

    public AlaskaUpdateConfig() {
        super(AppUtils.getAppContext(), "UpdateConfig");
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        String configs = config.getString(KEY__UPDATE_CONFIGS);
        // An empty remote value leaves the previously stored config in place.
        if (!TextUtils.isEmpty(configs)) {
            putString(KEY__UPDATE_CONFIGS, configs);
        }
    }

    public String getUpdateDesc() {
        String configs = getString(KEY__UPDATE_CONFIGS, "{}");
        String updateDesc = "";
        try {
            JSONObject jConfigs = new JSONObject(configs);
            JSONObject jConfig = jConfigs.optJSONObject(LanguageManager.getInstance().getUiLanguage());
            if (jConfig != null) {
                int minVCode = jConfig.optInt("code");
                String desc = jConfig.optString("desc");
                String channel = DeviceInfo.getAppChannel(AppUtils.getAppContext());
                // Example: channel "105" with "code" 110 returns that entry's "desc". Channel
                // "110", or any non-numeric channel, returns an empty string.
                if (!TextUtils.isEmpty(channel) && TextUtils.isDigitsOnly(channel)) {
                    int vCode = Integer.parseInt(channel);
                    if (vCode < minVCode) {
                        updateDesc = desc;
                    }
                }
            }
        } catch (Exception ignored) {
            // Malformed JSON, or a digit-only channel too large for int, lands here, and the empty
            // description is returned.
            ignored.printStackTrace();
        }

        return updateDesc;
    }
}
