/*
 * View side of FollowPresenter, extending RegisterView, for showing recommended users and feeds
 * and the outcome of batch follows.
 */
package com.milavia.video.mvp.main.videolist.recommend;

import com.syvano.Feed;
import com.syvano.User;
import com.syvano.register.RegisterView;

import java.util.List;

public interface FollowView extends RegisterView {
    void showRecommendUsers(List<User> users, boolean resetAll);

    void showFeeds(List<Feed> feeds, boolean refresh, boolean hasRecommend);

    void onFollowSucceeded();

    void onFollowFailed();
}
