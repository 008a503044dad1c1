/*
 * Following list for a user: keeps the FansFragment list behavior with its own adapter tags and
 * empty text, and loads pages through loadFollowingList.
 */
package com.milavia.video.mvp.follow;

import com.milavia.video.R;
import com.syvano.list2.BaseListAdapter;

public class FollowingFragment extends FansFragment {
    @Override
    protected FollowerAdapter createFollowerAdapter() {
        return new FollowerAdapter("following_page", "following_list", "user_center");
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.not_following_yet;
    }

    public static FollowingFragment createFollowingFragment(String userId2) {
        FollowingFragment fragment = new FollowingFragment();
        fragment.userId = userId2;
        return fragment;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return createFollowerAdapter();
    }

    @Override
    protected void onRefresh() {
        this.presenter.loadFollowingList(this.userId, "");
    }

    @Override
    protected void onLoadMore() {
        // Pages by the uid of the last shown user, so the presenter appends the result.
        this.presenter.loadFollowingList(this.userId, getLastUserId());
    }
}
