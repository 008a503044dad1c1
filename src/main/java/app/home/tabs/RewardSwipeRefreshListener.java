/*
 * Handles pull-to-refresh on the reward list by switching off load-more on the recycler view
 * before the fragment reloads. It mirrors the load-more handler, which disables swipe refresh
 * instead.
 */
package app.home.tabs;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding3.TaskListBinding;
import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.video.live.ui.home.RewardListFragment;

public final class RewardSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RewardListFragment fragment;

    public RewardSwipeRefreshListener(RewardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        RewardListFragment fragment = this.fragment;
        TaskListBinding binding = fragment.binding;
        // When the binding or recycler view is null, only the fragment's refresh runs.
        if (binding != null) {
            EndlessRecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLoadMoreEnabled(false);
            }
        }
        fragment.onRefresh();
    }
}
