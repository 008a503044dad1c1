/*
 * Click handler that closes the private media list activity at once, with no check or
 * confirmation.
 */
package app.video.upload;

import android.view.View;

import com.video.live.ui.me.video.MorePrivateVideosActivity;

public final class PrivateVideosCloseListener implements View.OnClickListener {

    public final MorePrivateVideosActivity activity;

    public PrivateVideosCloseListener(MorePrivateVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
