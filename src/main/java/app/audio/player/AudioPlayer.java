/*
 * Plays one audio path at a time through a single shared MediaPlayer and reports its states to
 * listeners registered per path. play toggles pause and resume when given the current path. For
 * any other path it releases the old player and prepares a new one asynchronously.
 * PreparedListener then starts playback, CompletionListener reports the end, and ProgressTicker
 * reports progress every 300 ms on the main-looper handler. dispatchState reaches only listeners
 * whose path equals currentPath, and only while a MediaPlayer exists.
 */
package app.audio.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.audio.event.AudioStatusEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
public class AudioPlayer {
    /**
     * Volatile so that getInstance's double-checked locking publishes a fully built instance to
     * other threads.
     */
    public static volatile AudioPlayer instance;

    /**
     * Progress ticks run on the main thread through this handler, and cancelProgress clears
     * everything queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer mediaPlayer;
    public List<PlaybackListener> listeners;
    /**
     * Set when a new player is built. CompletionListener resets it to empty, so the next play of
     * that path builds a fresh player instead of toggling.
     */
    public String currentPath = "";
    public final Runnable progressTicker = new ProgressTicker(this);

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            cancelProgress();
            dispatchState(new PlaybackState("pause"));
        }
    }

    public void play(String audioPath) {
        if (TextUtils.isEmpty(audioPath)) {
            Log.e("ChatAudioPlayer", "playAudio: play audio error....audioPath = " + audioPath);
            return;
        }

        // Posted on every non-empty call, before the same-path check, so it fires for pause and
        // resume as well.
        EventBus.getDefault().post(new AudioStatusEvent(1));
        // Same path with a live player toggles: calling play("a") twice while "a" is playing
        // pauses it, and a third call resumes it.
        if (mediaPlayer != null && (!TextUtils.isEmpty(audioPath) && audioPath.equals(currentPath))) {
            if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    scheduleProgress();
                    dispatchState(new PlaybackState("start"));
                }
            }
        } else {
            // Runs while currentPath still holds the old path, so the old path's listeners receive
            // "release" before the path is replaced.
            release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            currentPath = audioPath;
            // If this fails, an "error" state is dispatched and execution still continues into
            // prepareAsync.
            try {
                mediaPlayer.setDataSource(audioPath);
            } catch (Throwable ex) {
                ex.printStackTrace();
                dispatchState(new PlaybackState("error"));
            }
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            try {
                mediaPlayer.prepareAsync();
            } catch (Throwable ex) {
                ex.printStackTrace();
                dispatchState(new PlaybackState("error"));
                // Cleared after "error" is dispatched. The next play of this path therefore
                // rebuilds the player, and the "buffering" below matches no listener with a
                // non-empty path.
                currentPath = "";
            }
            // Sent right after prepareAsync is queued; "prepare" and "start" follow from
            // PreparedListener once preparation completes.
            dispatchState(new PlaybackState("buffering"));
        }
    }

    public void release() {
        cancelProgress();
        // Dispatched before the null check, but dispatchState itself returns early when no player
        // exists.
        dispatchState(new PlaybackState("release"));
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return;
        }
        // Detached so this player's CompletionListener no longer sends "complete" or clears
        // currentPath once a new player takes over.
        player.setOnCompletionListener(null);
        try {
            // stop throws IllegalStateException in states where it is invalid, such as before
            // preparation. Catching it lets release still run.
            player.stop();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
        player.release();
        mediaPlayer = null;
    }

    /**
     * Unlike release, this also forgets every registered listener.
     */
    public void reset() {
        release();
        List<PlaybackListener> playbackListeners = listeners;
        if (playbackListeners != null) {
            playbackListeners.clear();
        }
    }

    public static AudioPlayer getInstance() {
        AudioPlayer local = instance;
        if (local == null) {
            synchronized (AudioPlayer.class) {
                local = instance;
                if (local == null) {
                    instance = local = new AudioPlayer();
                }
            }
        }
        return local;
    }

    /**
     * The list is created on first use, and an already-registered listener object is ignored. A
     * newcomer for a path that another listener already has immediately receives that listener's
     * current state.
     */
    public void addListener(PlaybackListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        if (!listeners.contains(listener)) {
            for (PlaybackListener playbackListener : listeners) {
                if (playbackListener.getPath().equals(listener.getPath())) {
                    listener.onState(playbackListener.getState());
                }
            }
            listeners.add(listener);
        }
    }

    /**
     * Cancelling first keeps at most one pending tick, and the next report comes 300 ms later.
     */
    public final void scheduleProgress() {
        cancelProgress();
        handler.postDelayed(progressTicker, 300);
    }


    public final void dispatchState(final PlaybackState state) {
        if (listeners == null || mediaPlayer == null) {
            return;
        }
        // Walks from the most recently added listener to the first, calling only those whose path
        // matches currentPath.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (currentPath.equals(listeners.get(i).getPath())) {
                listeners.get(i).onState(state);
            }
        }
    }

    /**
     * The null token removes every callback and message on this handler, including the pending
     * ProgressTicker.
     */
    public final void cancelProgress() {
        handler.removeCallbacksAndMessages(null);
    }


}
