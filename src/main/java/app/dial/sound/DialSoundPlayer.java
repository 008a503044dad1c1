/*
 * Plays a looping dial sound on the ring stream through one shared instance. play builds a
 * prepared MediaPlayer, preferring the system default ringtone read once at construction and
 * otherwise a bundled raw resource. startPlayer then stops and releases the current player before
 * starting the new one. stop tears down the held player and clears pending main-thread messages,
 * so one play call replaces the previous sound.
 */
package app.dial.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.RawRes;

import app.parser.ContextUtils;
import app.chat2.RawRes2;

import java.io.IOException;

public class DialSoundPlayer {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile DialSoundPlayer instance;
    public final Handler handler;
    public MediaPlayer player;
    /**
     * Null when the lookup threw or no default ringtone is set; play then uses the caller's raw
     * resource.
     */
    public final Uri ringtoneUri;

    public DialSoundPlayer() {
        this.handler = new Handler(Looper.getMainLooper());
        Uri defaultUri = null;
        try {
            defaultUri = RingtoneManager.getActualDefaultRingtoneUri(
                ContextUtils.getAppContext().getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.ringtoneUri = defaultUri;
    }

    public static DialSoundPlayer getInstance() {
        if (instance == null) {
            synchronized (DialSoundPlayer.class) {
                if (instance == null) {
                    instance = new DialSoundPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * After a normal stop, player is null, so the branch below adopts player0, adding the error
     * listener and looping before start. A null argument just silences playback.
     */
    public final void startPlayer(MediaPlayer player0) {
        stop();
        if (player0 == null) {
            return;
        }
        if (player == null) {
            player = player0;
            player.setOnErrorListener(new DialRingErrorListener(this));
            player.setLooping(true);
        }
        player.start();
    }

    /**
     * Returns null when the resource has no descriptor or setup throws one of the caught
     * exceptions. A partly built player is released on that path so its native resources are
     * freed.
     */
    public static MediaPlayer createPlayer(Context context, int rawRes) {
        MediaPlayer player0 = null;
        MediaPlayer created = null;
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawRes);
            if (null != afd) {
                created = new MediaPlayer();
                created.setAudioStreamType(AudioManager.STREAM_RING);
                created.setAudioSessionId(AudioManager.AUDIO_SESSION_ID_GENERATE);
                try {
                    created.setDataSource(
                            afd.getFileDescriptor(),
                            afd.getStartOffset(),
                            afd.getLength()
                    );
                } finally {
                    // Closed in finally so the descriptor is released whether or not setDataSource
                    // succeeds.
                    afd.close();
                }
                created.prepare();
                player0 = created;
            }
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            Log.d("DialSoundPlayer", "create failed:", e);
            if (created != null) {
                created.release();
            }
        }
        return player0;
    }

    /**
     * 播放拨号音效
     *
     * @param rawRes 默认使用的氛围音效
     */
    public void play(@RawRes int rawRes) {
        // 优先使用系统的拨号铃声
        MediaPlayer player0 = null;
        // An IOException from the ringtone falls back to RawRes2.dial_sound, not the rawRes
        // argument. An argument or permission failure gives up with no sound.
        if (ringtoneUri != null) {
            Context context = ContextUtils.getAppContext();
            Uri uriToUse = ringtoneUri;
            try {
                player0 = new MediaPlayer();
                player0.setAudioStreamType(AudioManager.STREAM_RING);
                player0.setAudioSessionId(AudioManager.AUDIO_SESSION_ID_GENERATE);
                player0.setDataSource(context, uriToUse);
                player0.prepare();
            } catch (IOException e) {
                Log.d("DialSoundPlayer", "create failed:", e);
                if (player0 != null) {
                    player0.release();
                }
                player0 = createPlayer(ContextUtils.getAppContext(), RawRes2.dial_sound);
            } catch (IllegalArgumentException | SecurityException e) {
                Log.d("DialSoundPlayer", "create failed:", e);
                if (player0 != null) {
                    player0.release();
                }
                player0 = null;
            }
        } else {
            player0 = createPlayer(ContextUtils.getAppContext(), rawRes);
        }
        // When nothing could be built, any player already running is left untouched.
        if (player0 == null) {
            return;
        }
        startPlayer(player0);
    }

    /**
     * The inner catch lets release still run when stop is refused in the player's current state.
     * Every pending message on the main-thread handler is also dropped.
     */
    public void stop() {
        try {
            if (null != player) {
                try {
                    player.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            if (null != player) {
                player.release();
            }
            handler.removeCallbacksAndMessages(null);
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
