/*
 * Click handler that closes the feed screen by finishing the FeedActivity it was built with; the
 * clicked view is ignored.
 */
package app.feed;

import android.view.View;

import com.video.live.ui.feed.FeedActivity;

public final class FeedCloseClickListener implements View.OnClickListener {
    public final FeedActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public FeedCloseClickListener(FeedActivity feedActivity) {
        this.activity = feedActivity;
    }
}
