/*
 * Caches the per-language top-rank activity config from remote config and resolves the activity
 * URL for the current UI language, falling back to a fixed URL. The single instance is created
 * lazily with double-checked locking on the volatile field.
 */
package alaska.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.text.TextUtils;

import app.language.LanguageManager;
import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;
import app.remoteconfig.RemoteConfigManager.ConfigListener;

import org.json.JSONObject;

public class TopRankConfig implements ConfigListener {
    public static volatile TopRankConfig instance;
    public SharedPrefs cache = new SharedPrefs("AlaskaActivity");

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        // The remote string is stored as it is, including an empty one.
        cache.putString("top_rank_activity_lang_config", config.getString("top_rank_activity_lang_config"));
        config.getString("top_rank_activity_lang_config");
    }

    public String getActivityUrl() {
        String configString = cache.getString("top_rank_activity_lang_config", "{}");
        String url = null;
        // A stored empty string skips parsing and returns null; the "{}" default applies only when
        // nothing is stored at all.
        if (!TextUtils.isEmpty(configString)) {
            JSONObject jConfig = AppUtils.parseJsonObject(configString);
            LanguageManager manager = LanguageManager.getInstance();
            JSONObject jActivity = jConfig.optJSONObject(manager.getUiLanguage());
            if (jActivity != null) {
                url = jActivity.optString("activity_url");
            } else {
                url = "";
            }
            // A missing language entry and an empty "activity_url" both lead to the fixed fallback
            // URL.
            if (TextUtils.isEmpty(url)) {
                url = "http://a.activity-host.example/activity4/atlas_gold_top/index.html";
            }
        }
        return url;
    }

    public static TopRankConfig getInstance() {
        if (instance == null) {
            synchronized (TopRankConfig.class) {
                if (instance == null) {
                    instance = new TopRankConfig();
                }
            }
        }
        return instance;
    }
}
