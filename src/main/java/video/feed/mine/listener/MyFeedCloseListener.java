/*
 * Click handler that closes the owning my-feed list activity.
 */
package video.feed.mine.listener;

import com.video.live.ui.feed.mine.MyFeedListActivity;

import android.view.View;

public final class MyFeedCloseListener implements View.OnClickListener {
    public final MyFeedListActivity activity;

    public MyFeedCloseListener(MyFeedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
