// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player: one MediaPlayer that plays the prepared source into a TextureView, reporting ExoPlayer
 * states (idle, buffering, ready, ended), video size and errors to the listeners on the main thread.
 * Positions and durations are in milliseconds.
 */
public class SimpleExoPlayer implements Player {

    /** Video size and first-frame events. */
    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private ExtractorMediaSource source;
    private TextureView textureView;
    private Surface surface;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean prepared;
    private long pendingSeekMs = TIME_UNSET;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;

    private final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            setSurface(new Surface(texture));
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            setSurface(null);
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    SimpleExoPlayer(Context context) {
        this.context = context;
        this.mediaPlayer = newMediaPlayer();
    }

    private MediaPlayer newMediaPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeekMs != TIME_UNSET) {
                mp.seekTo((int) pendingSeekMs);
                pendingSeekMs = TIME_UNSET;
            }
            if (playWhenReady) {
                mp.start();
            }
            changeState(STATE_READY);
        });
        player.setOnCompletionListener(mp -> changeState(STATE_ENDED));
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                changeState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                changeState(STATE_READY);
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (VideoListener listener : videoListeners) {
                    listener.onRenderedFirstFrame();
                }
            }
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (VideoListener listener : videoListeners) {
                listener.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new IOException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        player.setLooping(repeatMode != REPEAT_MODE_OFF);
        player.setVolume(volume, volume);
        if (surface != null) {
            player.setSurface(surface);
        }
        return player;
    }

    private void fail(IOException cause) {
        prepared = false;
        changeState(STATE_IDLE);
        if (source != null) {
            source.notifyLoadError(cause);
        }
        ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void changeState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void setSurface(Surface newSurface) {
        if (surface != null) {
            surface.release();
        }
        surface = newSurface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(newSurface);
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    /** Renders into the view's surface once its texture is available (takes over its SurfaceTextureListener). */
    public void setVideoTextureView(TextureView view) {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        textureView = view;
        if (view == null) {
            setSurface(null);
            return;
        }
        view.setSurfaceTextureListener(surfaceListener);
        SurfaceTexture texture = view.isAvailable() ? view.getSurfaceTexture() : null;
        setSurface(texture == null ? null : new Surface(texture));
    }

    /** Loads the source's uri; playback starts when ready if playWhenReady is set. */
    public void prepare(ExtractorMediaSource mediaSource) {
        if (mediaPlayer == null) {
            return;
        }
        source = mediaSource;
        prepared = false;
        mediaPlayer.reset();
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        mediaPlayer.setVolume(volume, volume);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(context, mediaSource.getUri());
            mediaPlayer.prepareAsync();
            changeState(STATE_BUFFERING);
        } catch (IOException | RuntimeException e) {
            IOException cause = e instanceof IOException ? (IOException) e : new IOException(e);
            mainHandler.post(() -> fail(cause));
        }
    }

    public void setPlayWhenReady(boolean play) {
        if (playWhenReady == play) {
            return;
        }
        playWhenReady = play;
        if (mediaPlayer != null && prepared && playbackState != STATE_ENDED) {
            if (play) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(play, playbackState);
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void seekTo(long positionMs) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) positionMs);
            if (playbackState == STATE_ENDED) {
                if (playWhenReady) {
                    mediaPlayer.start();
                }
                changeState(STATE_READY);
            }
        } else {
            pendingSeekMs = positionMs;
        }
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity();
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Duration in ms, or TIME_UNSET (negative) while unknown. */
    public long getDuration() {
        if (mediaPlayer == null || !prepared) {
            return TIME_UNSET;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? TIME_UNSET : duration;
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(mode != REPEAT_MODE_OFF);
        }
        for (EventListener listener : listeners) {
            listener.onRepeatModeChanged(mode);
        }
    }

    public void setVolume(float audioVolume) {
        volume = audioVolume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(audioVolume, audioVolume);
        }
    }

    /** Stops playback; a new prepare is needed to play again. */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        prepared = false;
        pendingSeekMs = TIME_UNSET;
        changeState(STATE_IDLE);
    }

    public void release() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
            textureView = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        prepared = false;
        playbackState = STATE_IDLE;
        listeners.clear();
        videoListeners.clear();
    }
}
