package com.brivotec.user.ui.profile.users.follow;

import com.simple.mvp.BattleMvpView;

/**
 * View of FollowPresenter's follow-state check: told whether the given user is followed.
 */
public interface UserFollowStatusMvpView extends BattleMvpView {

    void onCheckFollowed(String userId, boolean isFollowed);
}
