/*
 * Routes the click to the activity's onBackPressed, so the on-screen back control acts like the
 * system back key.
 */
package app.video.unlock;

import android.view.View;

import com.video.live.ui.video.VideoPreviewActivity;

public final class BackClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public BackClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
