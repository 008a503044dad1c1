/*
 * Keeps the VIP entry resource JSON, re-parsed from the remote-config key vip_enter_resource on
 * each onUpdate. optStringOrEmpty reads a field from such an object and returns an empty string
 * when the object is null.
 */
package store.config;

import app.remoteconfig.RemoteConfigManager.ConfigListener;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class VipEnterConfig implements ConfigListener {

    /**
     * Null until the first parse succeeds; a parse failure keeps whatever value was there before.
     */
    public JSONObject resourceJson;
    public static VipEnterConfig INSTANCE = new VipEnterConfig();

    public static String optStringOrEmpty(JSONObject json, String name) {
        if(json != null){
            return json.optString(name);
        }
        return "";
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        try {
            resourceJson = new JSONObject(config.getString("vip_enter_resource"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
