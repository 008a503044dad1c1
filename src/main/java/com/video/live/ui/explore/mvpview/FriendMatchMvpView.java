/*
 * View callbacks for a friend-match screen: one when a user is liked, one when a match succeeds.
 */
package com.video.live.ui.explore.mvpview;

import com.brivotec.user.domain.User;

import com.simple.mvp.BattleMvpView;

public interface FriendMatchMvpView extends BattleMvpView {
    void onLikeUser(User user);
    void onMatchSuccess(User user);
}
