/*
 * Sends room, match and deep-link analytics events to the Analytics singleton. Builders fill a
 * Bundle and call either trackEvent or trackRoomEvent. The other track methods and the logEvent
 * and track aliases pass the name and bundle straight to Analytics.logEvent. trackRoomEvent
 * differs only in first requiring AnalyticsManager.getInstance() to be non-null.
 */
package app.analytics.events;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.AnalyticsManager;
import app.event.Analytics;

import java.util.Objects;

public class RoomEvents {

    public static void logClickAssignmentItem(String entry) {
        Bundle bundle = new Bundle();
        bundle.putString("chatroom_id", entry);
        trackRoomEvent("click_assignment_item", bundle);
    }

    public static void logClickStartMatch(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("from", message);
        trackEvent("click_start_match", bundle);
    }

    public static void logDeferredLinkHandled(String payload, String regions) {
        Bundle bundle = new Bundle();
        bundle.putString("from", payload);
        bundle.putString("deep_link", regions);
        trackEvent("deferred_link_handled", bundle);
    }

    public static void trackEvent(String eventName, Bundle extras) {
        Analytics.getInstance().logEvent(eventName, extras);
    }

    public static void trackRoomEvent(String eventName, Bundle bundle) {
        // Throws NullPointerException whenever AnalyticsManager.getInstance() returns null, so the
        // event is not logged in that case. The other track methods have no such check.
        Objects.requireNonNull(AnalyticsManager.getInstance());
        // The room user type is always empty here, so nothing is added to the bundle.
        if (!TextUtils.isEmpty("") && bundle != null) {
            bundle.putString("room_user_type", "");
        }
        Analytics.getInstance().logEvent(eventName, bundle);
    }

    public static void trackCallEvent(String eventName, Bundle bundle) {
        Analytics.getInstance().logEvent(eventName, bundle);
    }

    public static void trackUserEvent(String eventName, Bundle bundle) {
        Analytics.getInstance().logEvent(eventName, bundle);
    }

    /**
     * CallLogEvents sends its call events through here and sometimes passes a null bundle for
     * events that carry only a name. Apart from that it behaves like trackEvent.
     */
    public static void trackEventWithExtras(String event, Bundle extras) {
        Analytics.getInstance().logEvent(event, extras);
    }

    public static void logRoomManageListAction(String actionMethod, String targetType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatroom_id", targetType);
        bundle.putString("action_method", actionMethod);
        trackRoomEvent("room_manage_list_action", bundle);
    }

    /** Same as trackEvent(eventName, extras). */
    public static void logEvent(String eventName, Bundle extras) {
        trackEvent(eventName, extras);
    }

    /** Same as trackEvent(eventName, extras). */
    public static void track(String eventName, Bundle extras) {
        trackEvent(eventName, extras);
    }

    /** A match entry was tapped; matchType is the kind of match ("im", "video" ...). */
    public static void trackMatchClick(String matchType) {
        Bundle bundle = new Bundle();
        bundle.putString("match_type", matchType);
        trackEvent("click_match", bundle);
    }
}
