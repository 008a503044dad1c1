/*
 * Drives follow and recommended-user actions for a FollowView. Follow changes go through
 * UserRepository, are applied to the local User at once and posted on EventBus as a LabelState. A
 * user without a login profile is sent to LoginActivity through the attached RegisterPresenter.
 * Recommended users arrive either as a list for the view or as a banner feed at the top of a feed
 * list, and UserRecommendConfig decides when either is skipped. Callbacks that touch the view
 * check isViewAttached first.
 */
package com.milavia.video.mvp.main.videolist.recommend;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.milavia.video.app.AlaskaApp;
import com.milavia.video.base.BasePresenter;
import com.milavia.video.config2.UserRecommendConfig;
import com.milavia.video.event.LabelState;
import com.milavia.video.mvp.login.LoginActivity;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.utils.CollectionUtils;
import com.syvano.Feed;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.BooleanCallback;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterPresenter;
import com.syvano.remote.FeedApi2;
import com.syvano.remote.UserRepository;

import java.util.LinkedList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class FollowPresenter extends BasePresenter<FollowView> {

    /**
     * Attached together with the presenter in attachView and passed to every LoginActivity.start
     * call.
     */
    private RegisterPresenter loginHelper = new RegisterPresenter();
    private final UserRepository followApi = new UserRepository();
    private FeedApi2 userListApi = new FeedApi2();

    /**
     * Runs when the recommended-user request returns. With no attached view or an empty feed list,
     * nothing is shown. The banner feed holding the users goes in at index 0 only when there is no
     * error, the user list is non-empty and shouldRecommend() is false. hasBanner tells the view
     * which case applied.
     */
    private void insertRecommendBanner(ApiError error, List<User> users, List<Feed> feeds) {
        if (!isViewAttached()) {
            return;
        }
        if (feeds.size() <= 0) {
            return;
        }

        boolean hasBanner = false;   // 判断当前是否该显示banner
        if (error == null && CollectionUtils.isNotEmpty(users) && !UserRecommendConfig.getInstance
                (AlaskaApp.getInstance()).shouldRecommend()) {
            // Add header item
            Feed recommendFeed = Feed.withId("id-follow-rec");
            recommendFeed.users = users;

            // Insert new Feed
            feeds.add(0, recommendFeed);

            hasBanner = true;
        }

        getView().showFeeds(feeds, false, hasBanner);
    }

    /**
     * isAnchor serves as the followed flag. A true success flips it, and with no error the follows
     * count moves with the new value, never below 0. Example: isAnchor false with follows 10
     * becomes true with 11; isAnchor true with follows 0 becomes false with 0. The LabelState is
     * posted either way, carrying expanded.
     */
    private void updateFollowState(ApiError error, User user, Boolean success, boolean
            expanded) {
        if (success != null && success) {
            user.isAnchor = !user.isAnchor;
        }

        if (error == null) {
            if (user.isAnchor) {
                user.follows += 1;
            } else {
                user.follows = Math.max(0, user.follows - 1);
            }
        }

        LabelState labelState = new LabelState(user.uid, user.isAnchor);
        labelState.expanded = expanded;
        EventBus.getDefault().post(labelState);
    }

    public void requestLogin(int requestCode) {
        LoginActivity.start((Fragment) getView(), requestCode, loginHelper, 260, "follow");
    }

    @Override
    public void attachView(Context ctx, FollowView view) {
        super.attachView(ctx, view);
        loginHelper.attachView(ctx, view);
    }

    public void followUser(User user) {
        if (user == null) {
            return;
        }

        // The empty lastPage means no last_page in the event. recommend_user_follow is tracked
        // even when the user is sent to login instead.
        followUserWithSource(user, "follow", "", false);
        EventTracker.track("recommend_user_follow", "follow", EventTracker
                .userBundle(user, false));
    }

    /**
     * The event name is picked from isAnchor before any change. Without a login profile it opens
     * login and leaves the user untouched. Otherwise it sends follow or unfollow and, without
     * waiting for the reply, applies the change locally as a success; the request callbacks ignore
     * the result.
     */
    public void followUserWithSource(User user, String fromSource, String lastPage, boolean expand) {
        if (user == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("author_id", user.uid);
        if (!TextUtils.isEmpty(lastPage)) {
            bundle.putString("last_page", lastPage);
        }

        EventTracker.track(user.isAnchor ? "unfollow" : "follow", fromSource, bundle);

        if (!UserProfilePref.getInstance().hasLoginProfile()) {
            LoginActivity.start(getContext(), loginHelper, 258, fromSource);
            return;
        }

        if (user.isAnchor) {
            followApi.unfollow(user.uid, new BooleanCallback() {
                @Override
                public void onResult(ApiError error, Boolean aBoolean) {

                }
            });
        } else {
            followApi.follow(user.uid, new BooleanCallback() {
                @Override
                public void onResult(ApiError error, Boolean aBoolean) {

                }
            });
        }

        updateFollowState(null, user, true, expand);
    }

    /**
     * Does nothing without a login profile. A null or false result from queryUsers reports failure
     * to the view, and true reports success.
     */
    public void batchFollow(List<String> uids) {
        if (!UserProfilePref.getInstance().hasLoginProfile()) {
            return;
        }

        followApi.queryUsers(uids, new BooleanCallback() {
            @Override
            public void onResult(ApiError error, Boolean aBoolean) {
                if (!isViewAttached()) {
                    return;
                }

                if (aBoolean == null || !aBoolean) {
                    getView().onFollowFailed();
                } else {
                    getView().onFollowSucceeded();
                }
            }
        });
    }

    /**
     * Without a login profile, login opens only when the view is a Fragment, and the uids are not
     * followed here afterwards.
     */
    public void batchFollowOrLogin(List<String> uids, int requestCode) {
        if (!UserProfilePref.getInstance().hasLoginProfile()) {
            if (getView() instanceof Fragment) {
                LoginActivity.start((Fragment) getView(), requestCode,
                        loginHelper, 258, "follow");
            }
            return;
        }

        batchFollow(uids);
    }

    /**
     * An error or empty result leaves the view unchanged; resetAll is passed on to
     * showRecommendUsers.
     */
    public void loadRecommendUsers(final boolean resetAll) {
        followApi.loadRecommendedUsers(new ResultCallback<List<User>>() {
            @Override
            public void onResult(ApiError error, List<User> results) {
                if (!isViewAttached()) {
                    return;
                }

                if (error == null && CollectionUtils.isNotEmpty(results)) {
                    getView().showRecommendUsers(results, resetAll);
                }
            }
        });
    }

    /**
     * The feeds list passed in is changed in place when the banner is added.
     */
    public void loadFeedsWithRecommend(final List<Feed> feeds) {
        followApi.loadRecommendedUsers((e, users) -> insertRecommendBanner(e, users,
                feeds));
    }

    /**
     * Shows an empty list without a request when shouldRecommend() holds and resetAll is false.
     */
    public void loadRecommendUsersOrEmpty(final boolean resetAll) {
        if (UserRecommendConfig.getInstance(AlaskaApp.getInstance()).shouldRecommend() && !resetAll) {
            showEmptyUsers(resetAll);
        } else {
            followApi.loadRecommendedUsers(new ResultCallback<List<User>>() {
                @Override
                public void onResult(ApiError error, List<User> results) {
                    if (!isViewAttached()) {
                        return;
                    }

                    if (error == null && CollectionUtils.isNotEmpty(results)) {
                        getView().showRecommendUsers(results, resetAll);
                    }
                }
            });
        }
    }

    // 关闭顶部推荐区域
    public void closeRecommendBanner() {
        // Stores the close time in UserRecommendConfig, then gives the view an empty user list in
        // place of the banner.
        UserRecommendConfig.getInstance(AlaskaApp.getInstance()).recordRecommendTime();
        getView().showRecommendUsers(new LinkedList<User>(), false);
        EventTracker.track("recommend_banner_close", "follow");
    }

    public void showEmptyUsers(boolean resetAll) {
        getView().showRecommendUsers(new LinkedList<User>(), resetAll);
    }
}
