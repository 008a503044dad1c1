/*
 * Self-rescheduling task that reports the playback position in whole seconds to the current path's
 * listeners; for example, 2750 ms gives 2. It then queues itself again 300 ms later through
 * scheduleProgress until cancelProgress removes it.
 */
package app.audio.player;

import android.media.MediaPlayer;

public final class ProgressTicker implements Runnable {
    public final AudioPlayer player;

    @Override
    public final void run() {
        AudioPlayer audioPlayer = this.player;
        PlaybackState playbackState = new PlaybackState("progress");
        MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
        // Integer division truncates milliseconds to seconds, and the value is 0 when there is no
        // player.
        playbackState.progress = mediaPlayer != null ? mediaPlayer.getCurrentPosition() / 1000 : 0;
        MediaPlayer mediaPlayer2 = audioPlayer.mediaPlayer;
        if (mediaPlayer2 != null) {
            Math.max(mediaPlayer2.getDuration() / 1000, 0);
        }
        audioPlayer.dispatchState(playbackState);
        audioPlayer.scheduleProgress();
    }

    public ProgressTicker(AudioPlayer audioPlayer) {
        this.player = audioPlayer;

    }
}
