/*
 * Callbacks for the level screen: a fetched reward list and the user's level, in addition to
 * LoadingMvpView.
 */
package com.brivotec.user.ui.profile.level;

import com.simple.mvp.views.LoadingMvpView;

import app.model.SortedItem;
import app.user.model.UserLevel;

import java.util.List;

public interface UserLevelView extends LoadingMvpView {

    void onFetchLevelRewards(List<SortedItem> rewards);

    void onFetchUserLevel(UserLevel level);
}
