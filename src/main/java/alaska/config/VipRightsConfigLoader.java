/*
 * Copies the remote "vip_rights" value into the "VipTerms" preferences on each remote-config
 * update.
 */
package alaska.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.text.TextUtils;

import d.a.n1.app.SharedPrefs;
import app.remoteconfig.RemoteConfigManager.ConfigListener;

public class VipRightsConfigLoader implements ConfigListener {
    public static final VipRightsConfigLoader instance = new VipRightsConfigLoader();

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        // A new SharedPrefs wrapper is made for each update; no handle is kept between calls.
        SharedPrefs prefs = new SharedPrefs("VipTerms");

        String rights = config.getString("vip_rights");
        // Empty values are skipped, keeping the last stored rights.
        if (!TextUtils.isEmpty(rights)) {
            prefs.putString("vip_rights", rights);
        }
    }
}
