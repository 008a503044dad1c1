/*
 * Hosts the trending tab. It creates a VideoListPresenter and subscribes to the default EventBus
 * in onCreate, then tears both down in onDestroyView. FeedItem events delivered on the main thread
 * are acted on only when their index is 2: the click is dispatched, and the presenter is told to
 * update that feed.
 */
package com.milavia.video.mvp.main.videolist.trending;

import android.os.Bundle;

import com.milavia.video.R;
import com.milavia.video.event.FeedItem;
import com.milavia.video.mvp.main.videolist.BaseNestFragment;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;

import de.greenrobot.event.EventBus;

public class TrendingFragment extends BaseNestFragment {
    private VideoListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.trending_fragment_layout;
    }

    @Override
    protected String getTagType() {
        return "trending";
    }

    @Override
    public int getContainerId() {
        return R.id.trending_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new VideoListPresenter();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
        // Registration happens in onCreate but removal happens in onDestroyView, which can run
        // again after the view is recreated without a new onCreate; the isRegistered check covers
        // that second pass.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onEventMainThread(FeedItem feedItem) {
        if (feedItem == null) {
            return;
        }
        if (feedItem.feed == null) {
            return;
        }

        // A null event or a null feed returns early, and any index other than 2 is ignored.
        if (feedItem.index == 2) {
            feedItem.dispatchClick(feedItem.feed);
            if (presenter != null) {
                presenter.updateFeed(feedItem.feed);
            }
        }
    }
}
