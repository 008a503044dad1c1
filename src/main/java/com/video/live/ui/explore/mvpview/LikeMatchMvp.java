/*
 * View callbacks for a user fetch, reporting either the fetched user list or an error code with
 * its message.
 */
package com.video.live.ui.explore.mvpview;

import com.brivotec.user.domain.User;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface LikeMatchMvp extends BattleMvpView {
    void onFetchUsersFailure(int errorCode, String msgErr);

    void onFetchUsersSuccess(List<User> users);
}
