/*
 * Handles taps on a feed item's user-info area. It sends the click to the holder's user-info
 * listener, or a no-op if none is set. It then always records a resource click with scene "feed",
 * the feed's user, type "feed_video" and the feed id.
 */
package d.y.a.h.k.item;

import android.view.View;

import com.brivotec.network.domain.AlaskaFeed;

import app.feed.FeedAdapter;

public final class FeedUserInfoClickListener implements View.OnClickListener {
    public final FeedViewHolder holder;
    public final AlaskaFeed feed;
    public final int position;

    public FeedUserInfoClickListener(FeedViewHolder feedViewHolder, AlaskaFeed alaskaFeed, int position) {
        this.holder = feedViewHolder;
        this.feed = alaskaFeed;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FeedViewHolder feedViewHolder = this.holder;
        AlaskaFeed alaskaFeed = this.feed;
        int i = this.position;
        FeedAdapter.UserInfoClickListener userInfoClickListener = feedViewHolder.userInfoListener;
        if (userInfoClickListener == null) {
            userInfoClickListener = new DefaultUserInfoListener();
        }
        userInfoClickListener.onUserInfoClick(view, alaskaFeed, i);
        // Runs after the listener even when the no-op default was used, so every tap on this area
        // is recorded.
        feedViewHolder.statsRecorder.reportResourceClick("feed", alaskaFeed.user, "feed_video", alaskaFeed.feedId);
    }
}
