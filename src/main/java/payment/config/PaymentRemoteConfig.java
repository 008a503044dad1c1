/*
 * Copies per-country texts from Firebase Remote Config into shared preferences and reads them back
 * with a fallback. Once this listener is registered, onUpdate flattens each JSON config value into
 * entries keyed by country code and config key. getTextOrDefault builds that same key, so reads
 * work offline and between updates.
 */
package payment.config;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;
import app.remoteconfig.RemoteConfigManager.ConfigListener;
import app.res.StringRes2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
/**
 * Lazily created singleton; the double-checked lock relies on the volatile field.
 */
public class PaymentRemoteConfig extends SharedPrefs implements ConfigListener {
    public static volatile PaymentRemoteConfig instance;

    public PaymentRemoteConfig() {
        super(AppUtils.getAppContext(), "PaymentRemoteConfig");
    }

    public static PaymentRemoteConfig getInstance() {
        if (instance == null) {
            synchronized (PaymentRemoteConfig.class) {
                if (instance == null) {
                    instance = new PaymentRemoteConfig();
                }
            }
        }
        return instance;
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        // Each key is parsed on its own, so malformed JSON in one key does not stop the other two
        // from being stored.
        parseConfigKey(config, "payment_bottom_text");
        parseConfigKey(config, "payment_pending_outside_text");
        parseConfigKey(config, "payment_pending_inside_text");
    }

    public String getPendingText(String countryCode) {
        // This falls back to a string resource when no text for the country was stored. For
        // example, "US" looks up "US_payment_pending_inside_text".
        return getTextOrDefault(countryCode, "payment_pending_inside_text", context.getString(StringRes2.pending_purchase_contact_tips));
    }

    public final String getTextOrDefault(String countryCode, String key, String defaultValue) {
        // This must build the key exactly as parseConfigKey does, or stored values are never
        // found.
        String section = countryCode + "_" + key;
        return getString(section, defaultValue);
    }

    // Each entry of the JSON config is stored under "<entryKey>_<configKey>".
    public final void parseConfigKey(FirebaseRemoteConfig config, String key) {
        // The value is expected to be a JSON object whose keys are country codes, such as
        // {"US":"text"}.
        String jsonConfig = config.getString(key);
        try {
            JSONObject json = new JSONObject(jsonConfig);
            Iterator<String> countryCodeIterator = json.keys();
            while (countryCodeIterator.hasNext()) {
                String countryCode = countryCodeIterator.next();
                String section = countryCode + "_" + key;
                // Non-string values are stored in their string form. Entries for countries dropped
                // from the config stay in preferences, because this only writes.
                String value = json.optString(countryCode);
                putString(section, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
