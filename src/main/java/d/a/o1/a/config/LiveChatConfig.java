/*
 * Copies a set of remote config values into local preferences named LiveChatConfig on each remote
 * update, so later reads use the stored copies. Getters read those copies with defaults; for
 * example, the faceunity flag defaults to true before any update. getLocalizedString turns a
 * stored JSON string keyed by language code into display text.
 */
package d.a.o1.a.config;

import android.os.Bundle;
import android.text.TextUtils;

import app.parser.AppUtils;
import app.event.Analytics;
import app.remoteconfig.RemoteConfigManager.ConfigListener;

import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class LiveChatConfig extends RemoteConfigBase implements ConfigListener {
    public static final LiveChatConfig INSTANCE = new LiveChatConfig();

    public LiveChatConfig() {
        super(AppUtils.getAppContext(), "LiveChatConfig");
    }

    public boolean isFaceUnityEnabled() {
        return getBoolean("faceunity_enable", true);
    }

    public String getProfileGameUrl() {
        try {
            // The stored value is a JSON object string. A missing url gives an empty string from
            // optString. Any exception, including one from calling optString on a null parse
            // result, also yields an empty string.
            return AppUtils.parseJsonObject(getString("profile_game_config", "{}")).optString("url");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig remoteConfig) {
        // Each apply call overwrites the stored key with the remote value. A key not defined
        // remotely is stored as the remote config default (empty string or false), not kept.
        applyString("video_match_success_tips", remoteConfig);
        applyString("video_message_recharge_tips", remoteConfig);
        applyBoolean("face_detect_enable", remoteConfig);
        applyString("vip_terms_desc", remoteConfig);
        applyString("vip_terms_extra_desc", remoteConfig);
        applyString("vip_try_it_free_desc", remoteConfig);
        applyString("recharge_dialog_title", remoteConfig);
        applyString("recharge_single_banner", remoteConfig);
        applyBoolean("host_force_update", remoteConfig);
        applyString("main_tab", remoteConfig);
        applyString("pt_worker_main_tab", remoteConfig);
        applyBoolean("client_face_detect_enable", remoteConfig);
        applyString("profile_banner", remoteConfig);
        applyBoolean("click_country_item_show_vip_dialog", remoteConfig);
        applyBoolean("faceunity_enable", remoteConfig);
        applyBoolean("beautify_preview_enable", remoteConfig);
        applyString("live_date_entrance_text", remoteConfig);
        applyBoolean("live_date_entrance_enable", remoteConfig);
        applyString("host_warning_text", remoteConfig);
        applyBoolean("message_force_vip", remoteConfig);
        applyBoolean("disturb_dialog_enable", remoteConfig);
        applyBoolean("disturb_profile_ui_enable", remoteConfig);
        applyString("reply_text", remoteConfig);
        applyString("waiting_for_reply_text", remoteConfig);
        // Numbers arrive as long and are narrowed to int, so values beyond int range wrap.
        putInt("sex_game_start_time", (int) remoteConfig.getLong("sex_game_start_time"));
        applyString("coupon_tip", remoteConfig);
        applyString("profile_game_config", remoteConfig);
        applyBoolean("can_show_update_media_dialog", remoteConfig);
        // will_pay itself is not stored; when true, it logs a prediction_payer event on every
        // update.
        if (remoteConfig.getBoolean("will_pay")) {
            Analytics.getInstance().logEvent("prediction_payer", new Bundle());
        }
        applyBoolean("about_me_audio_call_enable", remoteConfig);
        applyBoolean("chat_audio_call_enable", remoteConfig);
        applyString("pt_worker_price_link", remoteConfig);
        applyBoolean("online_remind_limit_enable", remoteConfig);
        applyString("working_dialog_text", remoteConfig);
        // This one key is stored as a long, unlike the int values around it.
        putLong("normal_message_invalid_time_millis", remoteConfig.getLong("normal_message_invalid_time_millis"));
        putInt("home_list_anchor", (int) remoteConfig.getLong("home_list_anchor"));
        applyString("gold_to_coin_tips", remoteConfig);
        applyString("gold_to_coin_exchange", remoteConfig);
    }

    // Reads the text for the given language from a JSON map, falling back to the given default, then to "en"
    public final String getLocalizedString(String key, String language, String fallback) {
        String localized;
        String json = getString(key, "{}");
        // An empty language returns the fallback without parsing anything.
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(language)) {
            return fallback;
        }
        JSONObject jsonObject = AppUtils.parseJsonObject(json);
        if (jsonObject != null) {
            localized = jsonObject.optString(language);
        } else {
            // If parsing yields null, only the fallback or an empty string can come back.
            localized = null;
        }
        // Example with stored {"en":"Hi","es":"Hola"}: language es gives Hola. Language fr with
        // fallback X gives X. Language fr with an empty fallback reaches the "en" lookup and gives
        // Hi.
        if (!TextUtils.isEmpty(fallback) || !TextUtils.isEmpty(localized)) {
            return !TextUtils.isEmpty(localized) ? localized : fallback;
        }
        if (jsonObject != null) {
            return jsonObject.optString("en");
        }
        return "";
    }
}
