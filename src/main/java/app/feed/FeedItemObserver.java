package app.feed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.live.ui.feed.MainFeedFragment;
import com.video.mini.R;

import d.y.a.h.k.item.FeedViewHolder;
import app.parser.AppUtils;
import app.util2.ToastUtils;

/**
 * Applies a successful like to a feed in place; null means the request failed and shows a network
 * error.
 */
public final class FeedItemObserver implements Observer {
    public final MainFeedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MainFeedFragment mainFeedFragment = fragment;
        AlaskaFeed feed = (AlaskaFeed) obj;
        if (feed != null) {
            // The feed object is updated even when it is not in the adapter.
            // FeedListParser keeps "liked" in selected and "like_count" in index
            feed.selected = true;
            feed.index++;
            // Found by equals; -1 when the feed is no longer listed.
            int indexOf = mainFeedFragment.feedAdapter.items.indexOf(feed);
            int firstItemPosition = mainFeedFragment.recyclerView.getFirstItemPosition();
            // Rebind the holder only when the feed is the first visible item
            if (indexOf >= 0 && indexOf == firstItemPosition) {
                RecyclerView.ViewHolder holder = mainFeedFragment.recyclerView.findViewHolderForAdapterPosition(indexOf);
                if (holder instanceof FeedViewHolder) {
                    ((FeedViewHolder) holder).attachItem(feed, indexOf);
                }
            }
        } else {
            ToastUtils.show(AppUtils.getAppContext(), R.string.res_network_err);
        }
    }

    public FeedItemObserver(MainFeedFragment mainFeedFragment) {
        this.fragment = mainFeedFragment;
    }
}
