// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.x), not served by the registry.
// Written from the app's caller (com/video/live/ui/explore/matching/MatchingFragment).
package com.yuyakaido.android.cardstackview;

/** How cards may be swiped: by code (automatic), by the user's finger (manual), both or not at all. */
public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
