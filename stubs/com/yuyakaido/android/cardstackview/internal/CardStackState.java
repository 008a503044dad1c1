// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.x), not served by the registry.
// Written from the app's caller (com/video/live/ui/explore/matching/MatchingFragment).
package com.yuyakaido.android.cardstackview.internal;

/** Where the stack is: its top card and the drag/swipe of that card. */
public class CardStackState {

    /** What the top card is doing. */
    public enum Status {
        Idle, Dragging, AutomaticSwipeAnimating, ManualSwipeAnimating
    }

    public Status status = Status.Idle;
    public int topPosition;
    public float dx;
    public float dy;
}
