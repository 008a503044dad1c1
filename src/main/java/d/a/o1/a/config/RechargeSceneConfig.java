/*
 * Keeps three remote config strings in RechargeSceneConfig preferences and parses them on demand.
 * getSceneConfig matches a scene name to its JSON settings by prefix and copies three of those
 * settings into an ApiPayload. getSubPriceConfig builds a PriceInfo from a unit label in the UI
 * language plus two numeric factors. Both return null when the stored text is empty, parsing
 * yields null, or the needed part is absent.
 */
package d.a.o1.a.config;

import android.text.TextUtils;

import app.model2.ApiPayload;
import app.model2.PriceInfo;
import app.parser.AppUtils;
import app.language.LanguageManager;
import app.remoteconfig.RemoteConfigManager.ConfigListener;

import java.util.Iterator;

import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class RechargeSceneConfig extends RemoteConfigBase implements ConfigListener {
    public static final RechargeSceneConfig INSTANCE = new RechargeSceneConfig();

    public RechargeSceneConfig() {
        super("RechargeSceneConfig");
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig remoteConfig) {
        applyString("recharge_scene_config", remoteConfig);
        applyString("recharge_scene_vip_enable", remoteConfig);
        applyString("sub_price_config", remoteConfig);
    }

    // Takes the settings of the last configured scene key that the given scene starts with
    public ApiPayload getSceneConfig(String scene) {
        String config = getString("recharge_scene_config", "{}");
        if (TextUtils.isEmpty(config) || TextUtils.isEmpty(scene)) {
            return null;
        }
        JSONObject configJson = AppUtils.parseJsonObject(config);
        if (configJson == null) {
            return null;
        }
        Iterator<String> keys = configJson.keys();
        JSONObject sceneJson = null;
        // Every key is tested, so when several match, the iteration order decides the result.
        // Example: for scene "chat_video_call", both "chat" and "chat_video" match, and whichever
        // comes later wins.
        while (keys.hasNext()) {
            String key = keys.next();
            if (scene.startsWith(key)) {
                sceneJson = configJson.optJSONObject(key);
            }
        }
        if (sceneJson == null) {
            return null;
        }
        ApiPayload apiPayload = new ApiPayload();
        // cached holds close_intercept_dialog and success holds vip_enable; each is false when
        // absent.
        apiPayload.cached = sceneJson.optBoolean("close_intercept_dialog");
        apiPayload.success = sceneJson.optBoolean("vip_enable");
        apiPayload.json = sceneJson.optJSONObject("scene_tips");
        return apiPayload;
    }

    public PriceInfo getSubPriceConfig() {
        String config = getString("sub_price_config", "{}");
        if (TextUtils.isEmpty(config) || TextUtils.isEmpty(config)) {
            return null;
        }
        JSONObject configJson = AppUtils.parseJsonObject(config);
        if (configJson == null) {
            return null;
        }
        PriceInfo priceInfo = new PriceInfo();
        JSONObject unitJson = configJson.optJSONObject("unit");
        // Without a label for the current UI language, no price info is returned at all.
        if (unitJson == null || TextUtils.isEmpty(unitJson.optString(LanguageManager.getInstance().getUiLanguage()))) {
            return null;
        }
        priceInfo.priceText = unitJson.optString(LanguageManager.getInstance().getUiLanguage());
        // optDouble gives NaN for a missing factor, so either price can be NaN.
        priceInfo.defaultPrice = configJson.optDouble("factorDenominator");
        priceInfo.price = configJson.optDouble("factorNumerator");
        return priceInfo;
    }
}
