/*
 * Visitors list built on FansFragment, paged by time instead of by user id.
 */
package com.milavia.video.mvp.follow;

import com.milavia.video.R;
import com.milavia.video.utils.VisitorUtils;
import com.syvano.list2.BaseListAdapter;

public class VisitorsFragment extends FansFragment {
    @Override
    protected FollowerAdapter createFollowerAdapter() {
        return new FollowerAdapter("visitors_page", "visitors_list", "user_center");
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.not_following_yet;
    }

    public static VisitorsFragment createVisitorsFragment(String userId2) {
        VisitorsFragment fragment = new VisitorsFragment();
        fragment.userId = userId2;
        return fragment;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return createFollowerAdapter();
    }

    @Override
    protected void onRefresh() {
        // Refresh asks for visitors since the time VisitorUtils returns, and these are inserted at
        // the top.
        this.presenter.loadVisitors(VisitorUtils.getVisitorsLastTime());
    }

    @Override
    protected void onLoadMore() {
        // Load more asks for visitors before the last item's createTime, or before 0 when the list
        // is empty.
        this.presenter.loadMoreVisitors(getLastCursor());
    }
}
