/*
 * Runs when asynchronous preparation finishes. It starts playback, installs a CompletionListener,
 * announces "prepare" and then "start", and begins the 300 ms progress ticks.
 */
package app.audio.player;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer player;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        AudioPlayer audioPlayer = this.player;
        // Acts on AudioPlayer's current player field rather than the callback argument, and does
        // nothing once release has set that field to null.
        if (audioPlayer.mediaPlayer != null) {
            audioPlayer.mediaPlayer.start();
            audioPlayer.mediaPlayer.setOnCompletionListener(new CompletionListener(audioPlayer));
            audioPlayer.dispatchState(new PlaybackState("prepare"));
            audioPlayer.dispatchState(new PlaybackState("start"));
            audioPlayer.scheduleProgress();
        }
    }

    public PreparedListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;

    }
}
