/*
 * Mirrors the remote country-language list into the "app_remote_country" preferences on each
 * remote-config update.
 */
package alaska.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.text.TextUtils;

import d.a.n1.app.SharedPrefs;
import app.remoteconfig.RemoteConfigManager.ConfigListener;

public class RemoteCountryConfig extends SharedPrefs implements ConfigListener {
    private static final String KEY__REMOTE_COUNTRY_LANGUAGES = "remote_country_language";
    public static final RemoteCountryConfig instance = new RemoteCountryConfig();

    public RemoteCountryConfig() {
        super("app_remote_country");
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        String remoteCountries = config.getString(KEY__REMOTE_COUNTRY_LANGUAGES);
        // An empty remote value is stored as "[]", so each update overwrites the previous list and
        // readers find a JSON array string rather than an empty one.
        if (TextUtils.isEmpty(remoteCountries)) {
            remoteCountries = "[]";
        }
        putString(KEY__REMOTE_COUNTRY_LANGUAGES, remoteCountries);
    }
}
