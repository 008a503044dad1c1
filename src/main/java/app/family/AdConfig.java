/*
 * Reads values from a SharedPrefs store opened with the app context under the name "AdConfig".
 * Callers share one lazily built instance from getInstance. One stored value is parsed as JSON,
 * and the other three come back as plain strings.
 */
package app.family;

import app.parser.AppUtils;

import d.a.n1.app.SharedPrefs;

import org.json.JSONObject;

public class AdConfig extends SharedPrefs {

    public static volatile AdConfig instance;

    public AdConfig() {
        super(AppUtils.getAppContext(), "AdConfig");
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one. Because the field
     * is volatile, other threads see a fully constructed object.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig();
                }
            }
        }

        return instance;
    }

    /**
     * Never returns null, because the result starts as an empty object and is only replaced by a
     * successful parse. A missing key (default "{}") and malformed stored text both yield an empty
     * JSONObject.
     */
    public JSONObject getInstallAfConversation() {
        String content = this.getString("install_af_conversation", "{}");
        JSONObject json = new JSONObject();

        try {
            json = new JSONObject(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * These three getters return the stored string, with an empty string as the default when the
     * key is absent.
     */
    public String getFbAdId() {
        return this.getString("fb_ad_id", "");
    }

    public String getFbAdSetId() {
        return this.getString("fb_ad_set_id", "");
    }

    public String getFbAdCampaignId() {
        return this.getString("fb_ad_campaign_id", "");
    }
}
