// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.x), not served by the registry.
// Written from the app's caller (com/video/live/ui/explore/matching/MatchingFragment).
package com.yuyakaido.android.cardstackview;

/** Which side the cards under the top card peek out from. */
public enum StackFrom {
    None, Top, Bottom, Left, Right
}
