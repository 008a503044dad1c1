/*
 * Lazily created singleton that reads its unread reminder count and last time from the
 * OnlineUnread preferences once, at construction. Field initializers run before the constructor
 * body, so unreadCount is loaded before lastTime. getUnreadCount returns the cached count only for
 * worker users, and 0 for everyone else.
 */
package d.a.o1.a.config;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OnlineUnreadManager {
    public static volatile OnlineUnreadManager instance;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public long lastTime;
    public SharedPrefs unreadConfig = new SharedPrefs("OnlineUnread");
    public int unreadCount = this.unreadConfig.getInt("remind_unread", 0);

    public static OnlineUnreadManager getInstance() {
        if (instance == null) {
            synchronized (OnlineUnreadManager.class) {
                if (instance == null) {
                    instance = new OnlineUnreadManager();
                }
            }
        }
        return instance;
    }

    public OnlineUnreadManager() {
        this.lastTime = this.unreadConfig.getLong("last_time", 0);
    }

    public int getUnreadCount() {
        return AppUtils.isCurrentUserWorker() ? this.unreadCount : 0;
    }
}
