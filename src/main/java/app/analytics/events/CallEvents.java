/*
 * Builds Android Bundle payloads for call, profile, banner and device-capability events and hands
 * each one to trackEvent, which forwards the event name and bundle to the Analytics singleton.
 * Every method is static and the class keeps no state, so calls can come in any order. The
 * builders differ only in which keys they fill and whether they skip a missing value. The alias
 * methods near the end all delegate to trackEvent, so every path ends in the same
 * Analytics.logEvent call.
 */
package app.analytics.events;

import android.os.Bundle;
import android.text.TextUtils;

import app.common.util.CommonUtils;
import app.event.Analytics;

import java.net.URLEncoder;

public class CallEvents {

    public static void logAskForGift(String callId, String senderId, int senderRole, String content) {
        Bundle bundle = new Bundle();
        // call_id is left out when callId is null or empty, so a missing call shows up as an
        // absent key, not an empty string. friend_id, gift_id and page are always written, even
        // when the strings are null.
        if (!TextUtils.isEmpty(callId)) {
            bundle.putString("call_id", callId);
        }
        bundle.putString("friend_id", senderId);
        bundle.putInt("gift_id", senderRole);
        bundle.putString("page", content);
        trackEvent("ask_for_gift", bundle);
    }

    public static void logClickAboutMeMessage(String aboutMeId, boolean content) {
        Bundle bundle = new Bundle();
        bundle.putString("friend_id", aboutMeId);
        bundle.putBoolean("is_display_say_hi", content);
        trackEvent("click_about_me_message", bundle);
    }

    public static void logClickBanner(String type, String content) {
        Bundle bundle = CommonUtils.newBundleWithString("banner_type", type);
        // The one-argument URLEncoder.encode uses the platform default charset, so "a b/c" is
        // stored as "a+b%2Fc".
        bundle.putString("target_url", URLEncoder.encode(content));
        trackEvent("click_banner", bundle);
    }

    public static void logClickFavInScene(String aboutMeId, String callerId, String scene) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(aboutMeId)) {
            bundle.putString("call_id", aboutMeId);
        }
        bundle.putString("friend_id", callerId);
        // The event name is built from scene, so scene "chat" logs "click_fav_in_chat". Each
        // distinct scene value becomes its own event name.
        trackEvent("click_fav_in_" + scene, bundle);
    }

    public static void logClickProfileCall(String type, String content, String caller) {
        Bundle bundle = CommonUtils.newBundleTwo("page_type", type, "friend_id", content);
        bundle.putString("scene", caller);
        trackEvent("click_profile_call", bundle);
    }

    public static void logClickProfileVoiceCall(String type, String content, String caller) {
        Bundle bundle = CommonUtils.newBundleTwo("page_type", type, "friend_id", content);
        bundle.putString("scene", caller);
        trackEvent("click_profile_voice_call", bundle);
    }

    /**
     * Every builder and alias in this class ends here, so changing where call events go needs only
     * this line.
     */
    public static void trackEvent(String event, Bundle bundle) {
        Analytics.getInstance().logEvent(event, bundle);
    }

    public static void logShowAboutMePage(String type, String content, String from) {
        Bundle bundle = CommonUtils.newBundleTwo("page_type", type, "friend_id", content);
        // Unlike the empty checks above, only null is skipped here, so an empty from is still sent
        // as an empty string.
        if (from != null) {
            bundle.putString("from", from);
        }
        trackEvent("show_about_me_page", bundle);
    }

    public static void logShowBanner(String type, String content) {
        Bundle bundle = CommonUtils.newBundleWithString("banner_type", type);
        bundle.putString("target_url", URLEncoder.encode(content));
        trackEvent("show_banner", bundle);
    }

    public static void logWorkerNotSupportBeautify(boolean notSupportedBeautify, boolean needLogin, boolean loggedIn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("face_config_enable", notSupportedBeautify);
        bundle.putBoolean("face_local_enable", needLogin);
        bundle.putBoolean("support_gles_2", loggedIn);
        trackEvent("worker_not_support_beautify", bundle);
    }

    /** Same as trackEvent(event, bundle). */
    public static void logEvent(String event, Bundle bundle) {
        trackEvent(event, bundle);
    }

    /** Same as trackEvent(event, bundle). */
    public static void track(String event, Bundle bundle) {
        trackEvent(event, bundle);
    }

    /** Same as trackEvent(event, bundle). */
    public static void log(String event, Bundle bundle) {
        trackEvent(event, bundle);
    }

    /** Same as trackEvent(event, bundle). */
    public static void trackEventWithExtras(String event, Bundle bundle) {
        trackEvent(event, bundle);
    }

    /** The chat button of a profile was tapped; greeting tells whether the greeting was on. */
    public static void reportChatClick(String friendId, boolean greeting) {
        Bundle bundle = CommonUtils.newBundleWithString("friend_id", friendId);
        bundle.putBoolean("greeting", greeting);
        trackEvent("click_profile_chat", bundle);
    }
}
