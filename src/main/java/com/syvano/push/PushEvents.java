/*
 * Builds analytics payloads for push arrival, display and click, each in two forms: an Event for
 * the app's tracker and a Bundle with the same keys. fillParams writes the shared fields into
 * whichever target is non-null: push, feed and session ids, language, user id, notification
 * permission and the discard flag. Each public method then adds its own timestamp key, arrive_at,
 * show_at or click_at.
 */
package com.syvano.push;

import android.os.Bundle;

import com.syvano.prefs.UserProfilePref;
import com.syvano.analytics.Event;

/**
 * 推送埋点
 */

public class PushEvents {

    /**
     * 推送到达事件
     */
    public static Event toArriveEntry(PushItem item, long time) {
        Event event = new Event("push_arrive");
        fillParams(null, event, item);
        event.putData("arrive_at", time);
        return event;

    }

    /**
     * Either target may be null and is then skipped; a null info leaves both untouched, so the
     * result holds only the timestamp. push_sdk is written as the constant "gcm" for every item.
     */
    private static void fillParams(Bundle dest, Event logEvent, PushItem info) {
        if (logEvent != null && info != null) {
            logEvent.putData("push_id", info.pushId);
            logEvent.putData("session_id", Event.sessionId);
            logEvent.putData("feed_id", info.feedId);
            logEvent.putData("feed_type", info.feedType);
            logEvent.putData("push_type", info.type);
            logEvent.putData("push_sdk", "gcm");
            logEvent.putData("lang", info.language);
            // Reads the current profile on every call, so the user id is the one current when the
            // payload is built.
            logEvent.putData("user_id", UserProfilePref.getInstance().getCurrentProfile().uid);
            logEvent.putData("push_enable", PushUtils.isNotificationEnabled(PushRuntime.getContext()));
            logEvent.putData("discard", info.discard);
        }

        if (dest != null && info != null) {
            dest.putString("push_id", info.pushId);
            dest.putString("session_id", Event.sessionId);
            dest.putString("feed_id", info.feedId);
            dest.putString("feed_type", info.feedType);
            dest.putString("push_type", info.type);
            dest.putString("push_sdk", "gcm");
            dest.putString("lang", info.language);
            dest.putString("user_id", UserProfilePref.getInstance().getCurrentProfile().uid);
            dest.putBoolean("push_enable", PushUtils.isNotificationEnabled(PushRuntime.getContext()));
            dest.putBoolean("discard", info.discard);
        }


    }


    public static Bundle arriveBundle(PushItem info, long arriveAt) {
        Bundle b = new Bundle();
        fillParams(b, null, info);
        b.putLong("arrive_at", arriveAt);
        return b;
    }

    /**
     * 推送展示事件
     */
    public static Event toShowEntry(PushItem info, long showAt) {
        Event event = new Event("push_show");
        fillParams(null, event, info);
        event.putData("show_at", showAt);
        return event;
    }

    public static Bundle showBundle(PushItem info, long displayAt) {
        Bundle b = new Bundle();
        fillParams(b, null, info);
        b.putLong("show_at", displayAt);
        return b;
    }

    /**
     * 推送点击事件
     */
    public static Event toClickEntry(PushItem info, long clickAt) {
        Event event = new Event("push_click");
        fillParams(null, event, info);
        event.putData("click_at", clickAt);
        return event;
    }


    public static Bundle clickBundle(PushItem info, long clickAt) {
        Bundle b = new Bundle();
        fillParams(b, null, info);
        b.putLong("click_at", clickAt);
        return b;

    }
}
