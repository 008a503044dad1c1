/*
 * Reads a debug switch from the "debug_group" shared preferences. isDebug gives false until the
 * "is_debug" key has been stored.
 */
package app.chat.config3;

import d.a.n1.app.SharedPrefs;
import app.parser.AppUtils;

public class DebugConfig extends SharedPrefs {
    public static final String KEY_DEBUG = "is_debug";
    public static final DebugConfig instance = new DebugConfig();

    public DebugConfig() {
        super(AppUtils.getAppContext(), "debug_group");
    }

    public boolean isDebug() {
        return getBoolean(KEY_DEBUG, false);
    }
}
