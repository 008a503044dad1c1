/*
 * Lazily created singleton, built with double-checked locking on a volatile field. On each remote
 * config update it copies one remote string into the NewComerDisplayConfig preferences. The stored
 * value is replaced with whatever the remote returns.
 */
package d.a.o1.a.config;

import d.a.n1.app.SharedPrefs;
import app.remoteconfig.RemoteConfigManager.ConfigListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class NewComerConfig implements ConfigListener {
    public static volatile NewComerConfig instance;
    public SharedPrefs config = new SharedPrefs("NewComerDisplayConfig");

    public static NewComerConfig getInstance() {
        if (instance == null) {
            synchronized (NewComerConfig.class) {
                if (instance == null) {
                    instance = new NewComerConfig();
                }
            }
        }
        return instance;
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig remoteConfig) {
        this.config.putString("new_comer_package_display_config", remoteConfig.getString("new_comer_package_display_config"));
    }
}
