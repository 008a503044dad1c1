/*
 * Reads video billing settings from a shared-preferences file called `video_billing_config`
 * through one process-wide instance.
 */
package app.chat.message4;

import app.parser.ContextUtils;
import d.a.n1.app.SharedPrefs;

public class VideoBillingConfig extends SharedPrefs {
    public static volatile VideoBillingConfig instance;

    public VideoBillingConfig() {
        super(ContextUtils.getAppContext(), "video_billing_config");
    }

    /**
     * Double-checked locking: `instance` is volatile, so a thread that sees it as non-null also
     * sees a fully built object, and the lock is taken only while it is still null.
     */
    public static VideoBillingConfig getInstance() {
        if (instance == null) {
            synchronized (VideoBillingConfig.class) {
                if (instance == null) {
                    instance = new VideoBillingConfig();
                }
            }
        }

        return instance;
    }

    public int getPerMinuteCost() {
        // Returns 35 when the key has never been stored.
        return this.getInt("per_minute_cost_key", 35);
    }

}
