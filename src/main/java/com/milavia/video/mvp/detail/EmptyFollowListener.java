/*
 * No-op FollowPresenter.FollowView: every callback has an empty body, for callers that need a
 * FollowView but ignore its data, profile, loading and error updates.
 */
package com.milavia.video.mvp.detail;

import com.milavia.video.mvp.follow.FollowPresenter;
import com.syvano.Profile;
import com.syvano.User;

import java.util.List;

public class EmptyFollowListener implements FollowPresenter.FollowView {
    @Override
    public void showData(List<User> items, boolean refresh, boolean hasMore) {

    }

    @Override
    public void showProfile(Profile profile) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }
}
