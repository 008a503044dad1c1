/*
 * Logs every AppsFlyer attribution callback, successful or failed, to logcat under the
 * "LiveChatApp" tag and keeps no state; the constructor ignores the app it is given.
 */
package app.init;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.video.live.app.LiveChatApp;

import java.util.Map;

public class AppsFlyerLogListener implements AppsFlyerConversionListener {
    public AppsFlyerLogListener(LiveChatApp app) {
    }

    /**
     * The map is printed through string concatenation, so a null map logs as the text null.
     */
    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        Log.e("LiveChatApp", "### onConversionDataSuccess " + conversionData);
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Log.e("LiveChatApp", "### onConversionDataFail " + errorMessage);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionData) {
        Log.e("LiveChatApp", "### onAppOpenAttribution " + conversionData);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Log.e("LiveChatApp", "### onAttributionFailure " + errorMessage);
    }
}
