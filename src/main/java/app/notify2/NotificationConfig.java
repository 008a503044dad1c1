/*
 * Process-wide SharedPrefs store named "NotificationConfig", created lazily by getInstance.
 */
package app.notify2;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

public class NotificationConfig extends SharedPrefs {
    public static volatile NotificationConfig instance;

    public NotificationConfig() {
        super(AppUtils.AppContext(), "NotificationConfig");
    }

    public static NotificationConfig getInstance() {
        // Double-checked locking: volatile makes other threads see a fully built instance, and the
        // lock stops two threads from creating it at once.
        if (instance == null) {
            synchronized (NotificationConfig.class) {
                if (instance == null) {
                    instance = new NotificationConfig();
                }
            }
        }
        return instance;
    }
}
