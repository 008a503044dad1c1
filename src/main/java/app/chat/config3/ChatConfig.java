package app.chat.config3;

import android.content.Context;

import d.a.n1.app.SharedPrefs;
import app.parser.AppUtils;

public class ChatConfig extends SharedPrefs {
    public static ChatConfig instance;

    public ChatConfig(Context context) {
        super(context, "chat_config");
    }

    /**
     * Built on first call with the application context, so no activity context is held.
     */
    public static ChatConfig getInstance() {
        if (instance == null) {
            instance = new ChatConfig(AppUtils.getAppContext());
        }
        return instance;
    }
}
