/*
 * Listens for remote config updates and, on each one, copies the "bind_tk_to_tencent" boolean into
 * PmConfig under the same key.
 */
package app.chat;

import app.chat.config.PmConfig;
import app.remoteconfig.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
/**
 * Tencent token config remote config listener
 */
public class TencentTokenListener implements RemoteConfigManager.ConfigListener {

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        // FirebaseRemoteConfig.getBoolean returns false when the key has no value, so a missing
        // key stores false.
        PmConfig.getInstance().putBoolean("bind_tk_to_tencent", config.getBoolean("bind_tk_to_tencent"));
    }
}
