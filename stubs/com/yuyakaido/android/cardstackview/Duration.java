// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.x), not served by the registry.
// Written from the app's caller (com/video/live/ui/explore/matching/MatchingFragment).
package com.yuyakaido.android.cardstackview;

/** Durations of swipe animations, in ms. */
public enum Duration {
    Fast(100), Normal(200), Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
