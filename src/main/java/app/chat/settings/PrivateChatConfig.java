/*
 * Provides one shared SharedPrefs store named PrivateChatConfig, built from the app context when
 * INSTANCE is first set up.
 */
package app.chat.settings;

import app.parser.ContextUtils;
import d.a.n1.app.SharedPrefs;

public final class PrivateChatConfig extends SharedPrefs {
    public static final PrivateChatConfig INSTANCE = new PrivateChatConfig();

    public PrivateChatConfig() {
        super(ContextUtils.getAppContext(), "PrivateChatConfig");
    }
}
