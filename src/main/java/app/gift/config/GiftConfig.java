/*
 * Provides one lazily created shared preferences store named gift_sdk_config, built on the
 * application context rather than an activity.
 */
package app.gift.config;

import android.content.Context;

import d.a.n1.app.SharedPrefs;
import app.parser.ContextUtils;

public class GiftConfig extends SharedPrefs {

    public static GiftConfig instance;

    public static GiftConfig getInstance() {
        if (instance == null) {
            instance = new GiftConfig(ContextUtils.getAppContext());
        }
        return instance;
    }

    public GiftConfig(Context context) {
        super(context, "gift_sdk_config");
    }
}
