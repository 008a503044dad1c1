package app.links;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

/**
 * Holds the preferences that outlive one start-up: the Play install referrer (written by
 * InstallReferrerListener, sent with the first login and cleared after it) and its flag.
 */
public class RemoteConfig {

    public static volatile RemoteConfig instance;

    public final SharedPrefs prefs;

    public RemoteConfig() {
        prefs = new SharedPrefs(AppUtils.getAppContext(), "remote_config");
    }

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }
}
