/*
 * Plays one audio track at a time through a Zego media player and turns its events into calls on a
 * MixPlayer. The constructor creates the player and registers this object for its callbacks.
 * Seeking is deferred: seekTo only records mixPosition and onPlayStart applies it. When a track
 * ends, onPlayEnd marks the MixPlayer as not playing, sends a "complete" state and asks it for the
 * next track. All methods but getPosition return 0 whatever the player does.
 */
package d.a.g0.audio.zego;

import android.graphics.Bitmap;
import android.util.Log;

import d.a.g0.audio.mixer.AudioMixer;
import d.a.g0.audio.mixer.AudioMixerListener;
import app.music.player.MixPlayer;
import app.audio.player.PlaybackState;
import app.common.util.CommonUtils;
import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;
import com.zego.zegoavkit2.ZegoMediaPlayer;

public class ZegoAudioMixer implements AudioMixer, IZegoMediaPlayerWithIndexCallback {

    /**
     * Must be a MixPlayer or null, because the start-failure, error and end handlers cast it.
     */
    public final AudioMixerListener listener;
    /**
     * Position to seek to at the next onPlayStart; startPlay resets it, so 0 means play from the
     * beginning.
     */
    public int mixPosition;
    /**
     * ZegoAudioRoomEngine.destroy sets this to null after uninit, which is why every method here
     * checks it before use.
     */
    public ZegoMediaPlayer mediaPlayer;

    public ZegoAudioMixer(AudioMixerListener listener) {
        this.listener = listener;
        mediaPlayer = new ZegoMediaPlayer();
        mediaPlayer.init(1, 0);
        mediaPlayer.setEventWithIndexCallback(this);
    }

    @Override
    public int setVolume(int volume) {
        CommonUtils.logError("adjustAudioMixingVolume: ", volume, "ZegoAudioMixing");
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume);
        }

        return 0;
    }

    @Override
    public int getPosition() {
        int position = 0;
        if (mediaPlayer != null) {
            // The player's long value is narrowed to int; with no player the result is 0.
            position = (int) mediaPlayer.getCurrentDuration();
        }
        CommonUtils.logError("getAudioMixingCurrentPosition: ", position, "ZegoAudioMixing");

        return position;
    }

    @Override
    public int seekTo(int position) {
        CommonUtils.logError("setAudioMixingPosition: ", position, "ZegoAudioMixing");
        // Nothing seeks here; the value takes effect only if onPlayStart fires before another
        // startPlay resets it.
        mixPosition = position;
        return 0;
    }

    @Override
    public int pause() {
        Log.e("ZegoAudioMixing", "pauseAudioMixing >>> ");
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

        return 0;
    }

    @Override
    public int stop() {
        Log.e("ZegoAudioMixing", "stopAudioMixing >>> ");
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        return 0;
    }

    @Override
    public int resume() {
        Log.e("ZegoAudioMixing", "resumeAudioMixing >>> ");
        if (mediaPlayer != null) {
            mediaPlayer.resume();
        }
        return 0;
    }

    @Override
    public int startPlay(String path, boolean isLocal, boolean isBackground, int repeat) {
        Log.e("ZegoAudioMixing", String.format("startPlay path: %s", path));

        // Cleared first so a seek saved for the previous track is not applied to this one, while a
        // seekTo made after this call but before onPlayStart still is.
        mixPosition = 0;
        if (mediaPlayer != null) {
            // The current track is stopped before the new one starts, so only one plays at a time.
            mediaPlayer.stop();

            try {
                mediaPlayer.start(path, isLocal);
            } catch (Exception e) {
                // A failed start is reported like a playback error; a listener that is not a
                // MixPlayer makes the cast throw.
                if (listener != null) {
                    ((MixPlayer) listener).onError();
                }
            }
        }

        return 0;
    }


    @Override
    public void onPlayStart(int i) {
        Log.e("ZegoAudioMixing", "onPlayStart >>> " + mixPosition);

        // the saved position is applied once playback has started
        if (mixPosition > 0 && mediaPlayer != null) {
            mediaPlayer.seekTo(mixPosition);
            Log.e("ZegoAudioMixing", "Seek to position >> : " + mixPosition);
        }
    }

    @Override
    public void onPlayPause(int i) {
    }

    @Override
    public void onPlayStop(int i) {
    }

    @Override
    public void onVideoBegin(int i) {
    }

    @Override
    public void onAudioBegin(int i) {
    }

    @Override
    public void onPlayEnd(int i) {
        Log.e("ZegoAudioMixing", "onPlayEnd >>> ");

        if (listener != null) {
            // The playing flag is cleared before the "complete" state is sent, so anything reading
            // it on that state sees the final value; then the pending or next track starts.
            MixPlayer controller = (MixPlayer) listener;
            controller.playing = false;
            controller.notifyState(new PlaybackState("complete"));
            controller.playPendingOrNext();
        }
    }

    @Override
    public void onPlayResume(int i) {
    }

    @Override
    public void onPlayError(int i, int i1) {
        // Player errors go to MixPlayer.onError, the same path as a start that throws.
        Log.e("ZegoAudioMixing", "onPlayError >>> ");

        if (listener != null) {
            ((MixPlayer) listener).onError();
        }
    }

    @Override
    public void onBufferBegin(int i) {
    }

    @Override
    public void onBufferEnd(int i) {
    }

    @Override
    public void onSeekComplete(int i, long l, int i1) {
    }

    @Override
    public void onSnapshot(Bitmap bitmap, int i) {
    }

    @Override
    public void onLoadComplete(int i) {
    }

    @Override
    public void onProcessInterval(long l, int i) {
    }

    @Override
    public void onReadEOF(int i) {
    }

    /**
     * Passes the type straight to the player; once the player has been released this does nothing.
     */
    public void switchPlayerType(int playerType) {
        CommonUtils.logError("switchPlayerType: ", playerType, "ZegoAudioMixing");

        if (mediaPlayer != null) {
            mediaPlayer.setPlayerType(playerType);
        }
    }
}
