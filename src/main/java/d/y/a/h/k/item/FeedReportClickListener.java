/*
 * Handles taps on a feed item's report button. It reads the holder's report listener at click time
 * and uses a no-op if none is set. The clicked view, the feed and the position captured when the
 * item was bound are passed along.
 */
package d.y.a.h.k.item;

import android.view.View;

import com.brivotec.network.domain.AlaskaFeed;

import app.feed.FeedAdapter;

public final class FeedReportClickListener implements View.OnClickListener {
    public final FeedViewHolder holder;
    public final AlaskaFeed feed;
    public final int position;

    public FeedReportClickListener(FeedViewHolder feedViewHolder, AlaskaFeed alaskaFeed, int position) {
        this.holder = feedViewHolder;
        this.feed = alaskaFeed;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FeedViewHolder feedViewHolder = this.holder;
        AlaskaFeed alaskaFeed = this.feed;
        int i = this.position;
        FeedAdapter.ReportListener reportListener = feedViewHolder.reportListener;
        // Without an assigned listener the click is a no-op, so nothing crashes when no binder has
        // run.
        if (reportListener == null) {
            reportListener = new DefaultReportListener();
        }
        reportListener.onReport(view, alaskaFeed, i);
    }
}
