/*
 * Starts preview playback of the activity's mMediaUri and attaches the player to playerContainer.
 * A null URI does nothing.
 */
package app.video.unlock;

import android.net.Uri;

import com.video.live.ui.video.VideoPreviewActivity;

public final class PreparePlaybackRunnable implements Runnable {
    public final VideoPreviewActivity activity;

    public PreparePlaybackRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        Uri uri = videoPreviewActivity.mMediaUri;
        if (uri != null) {
            // play is called before attachView, with the URI passed as a string.
            videoPreviewActivity.playerPresenter.play(uri.toString());
            videoPreviewActivity.playerPresenter.attachView(videoPreviewActivity.playerContainer, 4);
        }
    }
}
