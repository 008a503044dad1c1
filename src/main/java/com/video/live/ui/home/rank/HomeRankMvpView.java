/*
 * View contract through which a presenter hands the fragment a ranked list of users to show.
 */
package com.video.live.ui.home.rank;

import com.brivotec.user.domain.User;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface HomeRankMvpView extends BattleMvpView {
    void showRank(List<User> users);
}
