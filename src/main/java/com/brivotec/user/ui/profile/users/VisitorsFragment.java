/*
 * A visitors list built on the followers screen, with rows tagged "visitors_page". Its refresh and
 * load-more only null-check the presenter, and also its repository when userId is non-empty, so
 * rows appear only through what the base class adds.
 */
package com.brivotec.user.ui.profile.users;

import android.text.TextUtils;

import app.user.profile.follow.FollowListPresenter;

import java.util.Objects;

public class VisitorsFragment extends FollowersFragment {

    // No visitors request is sent; only the presenter state is checked.
    @Override public void doLoadMore() {
        FollowListPresenter presenter = this.followersPresenter;
        String userId = this.userId;
        // Still reads the last row through adapter.last(), but the cursor it returns is discarded.
        getLastCursor();
        Objects.requireNonNull(presenter);
        // repository is required only when userId is non-empty.
        if (!TextUtils.isEmpty(userId)) {
            Objects.requireNonNull(presenter.repository);
        }
    }

    @Override public void doRefresh() {
        FollowListPresenter presenter = this.followersPresenter;
        String userId = this.userId;
        // Throws NullPointerException if the presenter is null. A null or empty userId skips the
        // repository check.
        Objects.requireNonNull(presenter);
        if (!TextUtils.isEmpty(userId)) {
            Objects.requireNonNull(presenter.repository);
        }
    }

    @Override public void initAdapter() {
        super.initAdapter();
        // Only the adapter gets this tag. getPageSource is not overridden, so click extras still
        // carry "followers_page" as their source.
        adapter.pageSource = "visitors_page";
    }

    public static VisitorsFragment newInstance(String userId) {
        VisitorsFragment fragment = new VisitorsFragment();
        fragment.userId = userId;
        return fragment;
    }

}
