package com.milavia.video.event;

/**
 * EventBus event posted after the follow state of a user changed, so every screen showing that
 * user can update its follow button and counters. The user id is readable as userId or label, the
 * new follow state as following or visible (screens of different versions read different names);
 * name starts as the user id and may be set to the page or story the change came from.
 */
public class LabelState {
    public final String userId;
    public String label;
    public String name;
    public final boolean following;
    public final boolean visible;
    /** Set when the change came from the expanded recommendation list. */
    public boolean expanded;
    /** Set when the receiving feed list should finish its refresh state. */
    public boolean needRefresh;

    public LabelState(String userId, boolean following) {
        this.userId = userId;
        this.label = userId;
        this.name = userId;
        this.following = following;
        this.visible = following;
    }
}
