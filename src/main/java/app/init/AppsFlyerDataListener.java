/*
 * Collects the install attribution data from the AppsFlyer conversion callback into a JSON object
 * and saves its text in the ad config preferences under "install_af_conversation". Only the
 * success callback stores anything; a failure is only logged.
 */
package app.init;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import app.family.AdConfig;
import app.parser.ContextUtils;
import d.a.n1.app.SharedPrefs;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class AppsFlyerDataListener implements AppsFlyerConversionListener {
    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {

        Log.e("af_conversation", "onConversionDataSuccess ...");

        // A null map leaves any value stored earlier untouched.
        if (conversionData == null) {
            return;
        }

        // Each success call builds a fresh object, so the stored text replaces earlier data
        // instead of merging with it.
        JSONObject af_data = new JSONObject();
        for (String key : conversionData.keySet()) {
            Object value = conversionData.get(key);
            ContextUtils.putJsonSafely(af_data, key, value);
            Log.e("af_conversation", "key = " + key + ", value = " + value);
        }

        SharedPrefs prefs = AdConfig.getInstance();
        Objects.requireNonNull(prefs);
        prefs.putString("install_af_conversation", af_data.toString());
    }

    @Override
    public void onConversionDataFail(String errorString) {
        Log.e("af_conversation", "onConversionDataFail = " + errorString);

    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionData) {

    }

    @Override
    public void onAttributionFailure(String errorString) {

    }
}
