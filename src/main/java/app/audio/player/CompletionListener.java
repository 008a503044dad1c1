/*
 * Completion callback that PreparedListener installs. It stops progress ticks, sends "complete" to
 * the finished path's listeners, then clears currentPath so a replay of that path builds a new
 * player.
 */
package app.audio.player;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer player;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioPlayer audioPlayer = this.player;
        audioPlayer.cancelProgress();
        audioPlayer.dispatchState(new PlaybackState("complete"));
        audioPlayer.currentPath = "";
    }

    public CompletionListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;

    }
}
