/*
 * Reports ringtone playback errors to analytics, with the player's what and extra codes as extras.
 */
package app.dial.sound;

import android.media.MediaPlayer;
import android.os.Bundle;

import app.event.Analytics;

public final class DialRingErrorListener implements MediaPlayer.OnErrorListener {

    public final DialSoundPlayer soundPlayer;

    public DialRingErrorListener(DialSoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Bundle bundle = new Bundle();
        bundle.putInt("what", what);
        bundle.putInt("extra", extra);
        Analytics.getInstance().trackEvent("play_dial_ring_error", bundle);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call any
        // completion listener.
        return false;
    }
}
