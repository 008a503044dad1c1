/*
 * Toggles preview playback on each tap. A playing video is paused and the icon shows paused.
 * Otherwise playback either restarts from mMediaUri or resumes, and the icon shows playing.
 */
package app.video.unlock;

import android.view.View;

import com.video.live.ui.video.VideoPreviewActivity;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public PlayPauseClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        // The playing case returns early, so updatePlayIcon(true) at the end never follows a
        // pause.
        if (videoPreviewActivity.playerController.isPlaying()) {
            videoPreviewActivity.playerPresenter.pause();
            videoPreviewActivity.updatePlayIcon(false);
            return;
        }
        // In state 8, playback restarts from mMediaUri and the play button is hidden
        // (GONE). In any other state it resumes where it stopped.
        boolean stopped = videoPreviewActivity.playerController.player.playerState == 8;
        if (stopped) {
            // Throws a NullPointerException if mMediaUri is null in state 8.
            videoPreviewActivity.playerPresenter.play(videoPreviewActivity.mMediaUri.toString());
            videoPreviewActivity.playButton.setVisibility(View.GONE);
        } else {
            videoPreviewActivity.playerPresenter.resume();
        }
        videoPreviewActivity.updatePlayIcon(true);
    }
}
