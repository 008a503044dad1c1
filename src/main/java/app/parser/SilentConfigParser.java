/*
 * Reads silent-mode settings from a response's data object into a new SilentConfig.
 */
package app.parser;

import com.brivotec.network.domain.SilentConfig;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class SilentConfigParser implements ResponseParser<SilentConfig, JSONObject> {

    @Override
    public SilentConfig parse(JSONObject jsonObject) {
        SilentConfig config = new SilentConfig();
        if (jsonObject != null) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                // Missing keys fall back to false and "recharge". Without data, the config keeps
                // its own defaults.
                config.enabled = data.optBoolean("opened_silent", false);
                config.message = data.optString("dialog_type", "recharge");
            }
        }
        return config;
    }
}
