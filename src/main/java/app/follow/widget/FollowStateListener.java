/*
 * Callback through which a follow toggle reports the resulting state; FollowButton implements it.
 */
package app.follow.widget;

public interface FollowStateListener {
    void update(boolean followed);
}
