/*
 * Copies a user's id and VIP flag at construction and keeps a follow-state callback; title stays
 * empty.
 */
package app.profile.data;

import com.brivotec.user.domain.User;

import app.follow.widget.FollowStateListener;

public class UserInfo {
    public String title = "";

    public String userId = "";

    public boolean isVip = false;

    public FollowStateListener callback;

    public UserInfo(User user, int index, FollowStateListener callback) {
        // user must be non-null; its id and vip are read once here, so later changes to user are
        // not reflected.
        this.userId = user.id;
        this.isVip = user.vip;
        this.callback = callback;
    }
}
