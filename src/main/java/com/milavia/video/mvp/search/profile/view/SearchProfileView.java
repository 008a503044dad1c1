/*
 * Callbacks the presenter uses for recommended users, the first result page, later pages and empty
 * results.
 */
package com.milavia.video.mvp.search.profile.view;

import com.simple.mvp.MvpView;
import com.syvano.UserFeeds;
import com.syvano.UserList;

import java.util.List;

public interface SearchProfileView extends MvpView {

    void showUsers(List<UserFeeds> list);

    void showRecommend(UserList result);

    void showMore(UserList result);

    void showEmpty();
}
