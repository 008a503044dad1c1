/*
 * Holds a lazily created single instance that owns a SharedPrefs store named refresh_watch_config,
 * opened with the application context when that instance is first built.
 */
package app.chat.trending;

import d.a.n1.app.SharedPrefs;
import app.parser.AppUtils;

public class WatchConfigManager {
    public static WatchConfigManager instance;
    public SharedPrefs refreshWatchConfig = new SharedPrefs(AppUtils.getAppContext(), "refresh_watch_config");

    public static synchronized WatchConfigManager getInstance() {
        WatchConfigManager watchConfigManager;
        // The synchronized static method already holds this class lock, so this block takes the
        // same lock again; through this method the instance is created at most once.
        synchronized (WatchConfigManager.class) {
            if (instance == null) {
                instance = new WatchConfigManager();
            }
            watchConfigManager = instance;
        }
        return watchConfigManager;
    }
}
