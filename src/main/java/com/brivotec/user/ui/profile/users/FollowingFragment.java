/*
 * Reuses the followers list to show the accounts userId follows: both paging calls go to
 * loadFollowing. The adapter and the click extras are tagged "following_page".
 */
package com.brivotec.user.ui.profile.users;

public class FollowingFragment extends FollowersFragment {

    @Override public void initAdapter() {
        super.initAdapter();
        // Set after super, which has already assigned the same value from getPageSource.
        adapter.pageSource = "following_page";
    }

    @Override public void doLoadMore() {
        followersPresenter.loadFollowing(userId, getLastCursor());
    }

    @Override public void doRefresh() {
        followersPresenter.loadFollowing(userId, "");
    }

    @Override public String getPageSource() {
        return "following_page";
    }

    public static FollowingFragment newInstance(String userId) {
        FollowingFragment fragment = new FollowingFragment();
        fragment.userId = userId;
        return fragment;
    }

}
