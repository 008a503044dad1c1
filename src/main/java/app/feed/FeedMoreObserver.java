/*
 * Observer for a further page: it appends the new feeds without clearing the adapter, or shows a
 * no-more-contents toast when nothing is left.
 */
package app.feed;

import androidx.lifecycle.Observer;

import com.video.live.ui.feed.MainFeedFragment;
import com.video.mini.R;

import app.parser.AppUtils;
import app.util2.ToastUtils;

import java.util.List;

public final class FeedMoreObserver implements Observer {
    public final MainFeedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MainFeedFragment fragment = this.fragment;
        List list = (List) obj;
        fragment.dimissLoading();
        fragment.feedViewModel.removeFeed(fragment.mTopFeed, fragment.feedAdapter, list);
        // Checked after removeFeed, so a page holding only the top feed, like [F] with mTopFeed F,
        // counts as empty and shows the toast.
        if (AppUtils.isEmptyCollection(list)) {
            ToastUtils.show(AppUtils.getAppContext(), R.string.no_more_contents);
        } else {
            fragment.feedAdapter.addAll(list);
        }
    }

    public FeedMoreObserver(MainFeedFragment mainFeedFragment) {
        this.fragment = mainFeedFragment;
    }
}
