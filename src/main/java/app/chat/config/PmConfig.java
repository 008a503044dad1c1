/*
 * Lazily created singleton store backed by the pm_config.pref preferences file that resolves the
 * base URL. A set urlProvider is asked first, and the stored base_url preference is used when that
 * gives nothing.
 */
package app.chat.config;

import android.text.TextUtils;

import app.chat.api.UrlProvider;
import app.chat.list3.CurrentUserIdProvider;
import app.parser.ContextUtils;
import d.a.n1.app.SharedPrefs;

public class PmConfig extends SharedPrefs {
    public String baseUrl;
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile PmConfig instance;
    public UrlProvider urlProvider;

    public PmConfig() {
        super(ContextUtils.getAppContext(), "pm_config.pref");
    }

    public static PmConfig getInstance() {
        if (instance == null) {
            synchronized (PmConfig.class) {
                if (instance == null) {
                    instance = new PmConfig();
                }
            }
        }
        return instance;
    }

    public String getBaseUrl() {
        UrlProvider urlProvider = this.urlProvider;
        if (urlProvider != null) {
            // The held provider must be a CurrentUserIdProvider, since it is cast before use.
            this.baseUrl = ((CurrentUserIdProvider) urlProvider).getUrl();
        }
        // A null or empty URL from the provider falls back to the stored preference, whose default
        // is "".
        if (TextUtils.isEmpty(this.baseUrl)) {
            this.baseUrl = getString("base_url", "");
        }
        return this.baseUrl;
    }
}
