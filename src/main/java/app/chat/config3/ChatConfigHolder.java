/*
 * Holds chat-wide config as JSON objects and reads integers from the "dalaba" section of the root
 * config.
 */
package app.chat.config3;

import org.json.JSONObject;

import d.a.n1.app.SharedPrefs;

public final class ChatConfigHolder {
    public static ChatConfigHolder instance = new ChatConfigHolder();
    public JSONObject dalabaConfig;
    public JSONObject rootConfig;
    public final SharedPrefs store = new SharedPrefs("chat_global_config");
    public int version;

    /**
     * The "dalaba" object is taken from rootConfig once and then cached, so later rootConfig
     * changes are not seen while the cache is set. A missing section or key gives 0.
     */
    public int getDalabaInt(String key) {
        if (this.dalabaConfig == null) {
            JSONObject jSONObject = this.rootConfig;
            if (jSONObject != null) {
                this.dalabaConfig = jSONObject.optJSONObject("dalaba");
            }
        }
        JSONObject dalabaConfig = this.dalabaConfig;
        return dalabaConfig != null ? dalabaConfig.optInt(key) : 0;
    }
}
