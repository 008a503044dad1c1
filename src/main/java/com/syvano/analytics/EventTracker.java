package com.syvano.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.milavia.video.app.a.AnalyticsRegistry;
import com.syvano.Feed;
import com.syvano.User;

/**
 * Static entry point the short-video screens use to report analytics events. Events go to the
 * logger of {@link AnalyticsRegistry}; the helpers build the parameter bundles that several
 * screens share (feed, user and recommendation parameters).
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event) {
        track(event, (Bundle) null);
    }

    public static void track(String event, Bundle params) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        AnalyticsRegistry.getApi().logEvent(event, params == null ? new Bundle() : params);
    }

    /** Tracks the event with the page or channel it came from as "source". */
    public static void track(String event, String source, Bundle params) {
        Bundle bundle = params == null ? new Bundle() : params;
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("source", source);
        }
        track(event, bundle);
    }

    public static void track(String event, String source) {
        track(event, source, null);
    }

    public static void trackWithSource(String event, String source) {
        track(event, source, null);
    }

    public static void onEvent(String event, Bundle params) {
        track(event, params);
    }

    public static Bundle feedBundle(Feed feed) {
        Bundle bundle = new Bundle();
        if (feed == null) {
            return bundle;
        }
        bundle.putString("vid", feed.feedId);
        bundle.putString("feed_type", feed.type);
        bundle.putString("refresh_id", feed.refreshId);
        bundle.putLong("seq_id", feed.seqId);
        if (feed.category != null) {
            bundle.putString("category", feed.category.id);
        }
        if (feed.author != null) {
            bundle.putString("author_id", feed.author.id);
        }
        return bundle;
    }

    /** The feed's parameters with the page it was opened from as "last_page". */
    public static Bundle feedBundle(Feed feed, String lastPage) {
        Bundle bundle = feedBundle(feed);
        bundle.putString("last_page", lastPage);
        return bundle;
    }

    public static Bundle feedBundle(Feed feed, int position) {
        Bundle bundle = feedBundle(feed);
        bundle.putInt("pos", position);
        return bundle;
    }

    public static Bundle feedBundle(Feed feed, int position, String tagId) {
        Bundle bundle = feedBundle(feed, position);
        bundle.putString("tag_id", tagId);
        return bundle;
    }

    /** Parameters of a user shown or (un)followed; following is the state before the click. */
    public static Bundle userBundle(User user, boolean following) {
        Bundle bundle = new Bundle();
        if (user != null) {
            bundle.putString("user_id", user.uid);
        }
        bundle.putBoolean("is_following", following);
        return bundle;
    }

    /** Parameters of a user-recommendation block; style is its layout ("banner", "grid"). */
    public static Bundle recBundle(String style) {
        Bundle bundle = new Bundle();
        bundle.putString("style", style);
        return bundle;
    }
}
