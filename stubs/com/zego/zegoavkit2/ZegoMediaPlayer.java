// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoavkit2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays a media file (path or URL) locally through android.media.MediaPlayer and reports its events
 * to the callback on the main thread. Without the native engine nothing is mixed into a stream.
 */
public class ZegoMediaPlayer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerWithIndexCallback callback;
    private MediaPlayer player;
    private int index;
    private int volume = 50;
    private boolean prepared;

    /**
     * Sets the player up with index {@code index}; {@code type} (0 local, 1 aux) is not used, as nothing is
     * mixed into a stream.
     */
    public void init(int type, int index) {
        this.index = index;
    }

    public void uninit() {
        stop();
        callback = null;
    }

    /** Not used: nothing is mixed into a stream. */
    public void setPlayerType(int type) {
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    /** Volume 0..100. */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        if (player != null) {
            float v = this.volume / 100f;
            player.setVolume(v, v);
        }
    }

    /** Starts playing {@code path}, again and again when {@code repeat} is set. */
    public void start(String path, boolean repeat) {
        stop();
        final MediaPlayer mp = new MediaPlayer();
        prepared = false;
        try {
            mp.setDataSource(path);
            mp.setLooping(repeat);
            float v = volume / 100f;
            mp.setVolume(v, v);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer m) {
                    if (player != m) {
                        return;
                    }
                    prepared = true;
                    m.start();
                    if (callback != null) {
                        callback.onLoadComplete(index);
                        callback.onPlayStart(index);
                        callback.onAudioBegin(index);
                    }
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer m) {
                    if (player == m && callback != null) {
                        callback.onReadEOF(index);
                        callback.onPlayEnd(index);
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer m, int what, int extra) {
                    if (player == m && callback != null) {
                        callback.onPlayError(what, index);
                    }
                    return true;
                }
            });
            player = mp;
            mp.prepareAsync();
        } catch (final Exception e) {
            mp.release();
            player = null;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onPlayError(-1, index);
                    }
                }
            });
        }
    }

    public void pause() {
        if (player != null && prepared) {
            player.pause();
            if (callback != null) {
                callback.onPlayPause(index);
            }
        }
    }

    public void resume() {
        if (player != null && prepared) {
            player.start();
            if (callback != null) {
                callback.onPlayResume(index);
            }
        }
    }

    public void stop() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            prepared = false;
            mp.release();
            if (callback != null) {
                callback.onPlayStop(index);
            }
        }
    }

    public void seekTo(long positionMs) {
        if (player != null && prepared) {
            player.seekTo((int) positionMs);
            if (callback != null) {
                callback.onSeekComplete(0, positionMs, index);
            }
        } else if (callback != null) {
            callback.onSeekComplete(-1, positionMs, index);
        }
    }

    /** Position in ms of the playing file (0 when none). */
    public long getCurrentDuration() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }
}
