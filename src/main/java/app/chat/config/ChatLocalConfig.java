package app.chat.config;

import app.parser.ContextUtils;
import d.a.n1.app.SharedPrefs;

/**
 * Chat-room settings kept on this device only (for example the call volume the user picked in
 * the room's volume panel), in the file chat_local_config; one shared instance, made on first use.
 */
public class ChatLocalConfig extends SharedPrefs {
    private static volatile ChatLocalConfig instance;

    public ChatLocalConfig() {
        super(ContextUtils.getAppContext(), "chat_local_config");
    }

    public static ChatLocalConfig get() {
        if (instance == null) {
            synchronized (ChatLocalConfig.class) {
                if (instance == null) {
                    instance = new ChatLocalConfig();
                }
            }
        }
        return instance;
    }
}
