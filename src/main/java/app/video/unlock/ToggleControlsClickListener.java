package app.video.unlock;

import android.view.View;

import com.video.live.ui.video.VideoPreviewActivity;

/**
 * Handles a tap on the preview surface by syncing the play icon and showing or hiding the play
 * button. While playing or paused, showing the button re-queues message 100 on uiHandler for 5000
 * ms. In state 8 the button is forced visible.
 */
public final class ToggleControlsClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public ToggleControlsClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        // The icon is set from the actual player state on every tap, whichever branch follows.
        videoPreviewActivity.updatePlayIcon(videoPreviewActivity.playerController.isPlaying());
        boolean stopped = videoPreviewActivity.playerController.player.playerState == 8;
        if (stopped) {
            // In state 8 the button stays shown, so the
            // pending message 100 is cancelled.
            videoPreviewActivity.playButton.setVisibility(View.VISIBLE);
            videoPreviewActivity.uiHandler.removeMessages(100);
        } else if (videoPreviewActivity.playButton.getVisibility() == 0) {
            videoPreviewActivity.playButton.setVisibility(View.GONE);
        } else {
            videoPreviewActivity.playButton.setVisibility(View.VISIBLE);
            // Removing first leaves at most one message 100 pending, so each tap restarts the full
            // 5000 ms wait.
            videoPreviewActivity.uiHandler.removeMessages(100);
            videoPreviewActivity.uiHandler.sendEmptyMessageDelayed(100, 5000L);
        }
    }
}
