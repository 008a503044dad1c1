/*
 * Scroll listener for the reward list. Once scrolling stops, it calls the fragment's
 * attachRecyclerView and then scheduleSeekBarSync.
 */
package app.home.tabs;

import androidx.recyclerview.widget.RecyclerView;

import com.video.live.ui.home.RewardListFragment;

public final class RewardListScrollListener extends RecyclerView.OnScrollListener {
    public final RewardListFragment fragment;

    public RewardListScrollListener(RewardListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView's idle scroll state, so dragging and settling are ignored.
        if (newState == 0) {
            this.fragment.attachRecyclerView();
            this.fragment.scheduleSeekBarSync();
        }
    }
}
