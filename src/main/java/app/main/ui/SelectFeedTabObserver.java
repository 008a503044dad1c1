package app.main.ui;

import androidx.lifecycle.Observer;

import com.video.live.ui.feed.MainFeedFragment;

/**
 * Observes FeedViewModel.selectErrorLiveData: when a feed could not be opened where it was picked,
 * the main screen switches to the feed tab.
 */
public final class SelectFeedTabObserver implements Observer<String> {
    public final MainTabController tabController;

    public SelectFeedTabObserver(MainTabController tabController) {
        this.tabController = tabController;
    }

    @Override
    public void onChanged(String message) {
        if (message != null) {
            tabController.selectTabAt(tabController.indexOfTab(MainFeedFragment.class));
        }
    }
}
