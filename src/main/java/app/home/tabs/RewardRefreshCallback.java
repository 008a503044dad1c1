/*
 * Handles the reward list's load-more event. It disables the swipe-refresh layout while more items
 * load, then asks the presenter for the next page.
 */
package app.home.tabs;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import app.ui.binding3.TaskListBinding;
import com.video.live.ui.home.RewardListFragment;
import com.video.live.ui.home.RewardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RewardRefreshCallback implements OnLoadMoreListener {
    public final RewardListFragment fragment;

    public RewardRefreshCallback(RewardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        RewardListFragment fragment = this.fragment;
        TaskListBinding binding = fragment.binding;
        // With a null binding the disable step is skipped, but the presenter is still asked to
        // load.
        SwipeRefreshLayout layout = binding == null ? null : binding.swipeRefreshLayout;
        if (layout != null) {
            layout.setEnabled(false);
        }
        RewardPresenter presenter = fragment.rewardPresenter;
        // An unset rewardPresenter raises Kotlin's uninitialized-property exception. That call
        // always throws, so throw null is never reached.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardPresenter");
            throw null;
        }
        // the next page of the list the presenter loaded last
        presenter.loadPage(null, false);
    }
}
