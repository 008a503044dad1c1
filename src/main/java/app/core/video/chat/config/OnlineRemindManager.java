package app.core.video.chat.config;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.core.video.chat.event.OnlineUserEvent;
import d.a.n1.app.SharedPrefs;

/**
 * Keeps how many of the user's friends are online (from the last OnlineUserEvent) and the day the
 * "friends are online" reminder was last shown (prefs "alert_showed_date", dateFormat), so the main
 * screen reminds at most once a day.
 */
public class OnlineRemindManager {
    public static final OnlineRemindManager INSTANCE = new OnlineRemindManager();

    public final SharedPrefs prefs = new SharedPrefs("online_remind");
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public int onlineCount;

    public static OnlineRemindManager getInstance() {
        return INSTANCE;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    /** Stores the count the event carries. */
    public void onOnlineUsers(OnlineUserEvent event) {
        onlineCount = event.onlineCount;
    }
}
