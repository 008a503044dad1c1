package com.brivotec.exoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.shortvideo.ResizeTextureView;

import app.parser.AppUtils;
import com.app.media.AnalyticsListener;
import app.video.exo.CacheDataSourceFactory;
import app.video.exo.MediaCache;
import app.video.exo.Mp4PlayerListener;
import com.app.media.PlayerViewIds;
import d.a.player.callback.StateListener;
import video.player.ui.PlayerController;

import d.l.a.d.e0.i_2;
import d.l.a.d.e0.j_2;
import d.l.a.d.q_2;
import d.l.a.d.t_2;

/**
 * Video view that drives a t_2 player through a ResizeTextureView. Positions cross this class in
 * seconds, while the player works in thousandths of them.
 */
public class Mp4ExoPlayerView extends DogPlayerView implements StateListener {

    public t_2 exoPlayer;
    public Mp4PlayerListener playerListener2;

    public ResizeTextureView textureView;

    public AnalyticsListener analyticsListener;

    public static final j_2 bandwidthMeter = new j_2();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so every instance shares these two entries. Both start at 0.
     */
    public static final int[] sizeValues = new int[]{0, 0};

    public Mp4ExoPlayerView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        initPlayer(context, null);
    }

    public Mp4ExoPlayerView(@NonNull Context context, ResizeTextureView textureView) {
        super(context);
        setBackgroundColor(Color.BLACK);
        initPlayer(context, textureView);
    }

    @Override
    public void onPlay() {
        // This acts only when the player exists and isPlaying2 already holds. Otherwise the call
        // does nothing.
        if (exoPlayer != null && isPlaying2()) {
            exoPlayer.b.d(true);
            setKeepScreenOn(true);
        }
    }

    @Override
    public void onPause() {
        // The player is released and dropped here, not just paused. After this every other method
        // sees null and does nothing until a new player is built.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
            setKeepScreenOn(false);
        }
    }

    @Override
    public void onSeek(long seek) {
        if (exoPlayer != null) {
            // Seconds to player units: a seek to 90 becomes 90000.
            exoPlayer.b.b(seek * 1000L);
        }
    }

    @Override
    public void onStop() {
        if (exoPlayer != null) {
            exoPlayer.b.stop();
        }
    }

    @Override
    public void onComplete() {
        // Only a playing player is stopped and loses keep-screen-on. In any other state nothing
        // changes.
        if (exoPlayer != null && isPlaying2()) {
            exoPlayer.b.d(false);
            setKeepScreenOn(false);
        }
    }

    @Override
    public void onError(String url, int errorState) {
        if (exoPlayer != null && !TextUtils.isEmpty(url)) {
            // Recovery rewinds to 0 and prepares a new cached source for the same URL. An empty or
            // null URL skips all of it.
            exoPlayer.b.b(0L);

            // Loads MediaCache before the data source is created.
            d.l.a.d.e0.y.a mediaCache = MediaCache.cache;
            // The MediaSource represents the media to be played; the data source caches up to 50 MB.
            d.l.a.d.b0.f mediaSource = new d.l.a.d.b0.f(Uri.parse(url),
                    new CacheDataSourceFactory(AppUtils.getAppContext(),
                            52428800L), new d.l.a.d.y.c(), mainHandler, analyticsListener);
            // Prepare the player with the source.
            exoPlayer.b.h(mediaSource);
            exoPlayer.d(true);
            setKeepScreenOn(true);
            // The controls are reset so they match the restarted playback.
            if (controlsWrapper != null) {
                controlsWrapper.reset();
            }
        }
    }

    public t_2 getExoPlayer() {
        return exoPlayer;
    }

    public ResizeTextureView getTextureView() {
        return textureView;
    }

    @Override
    public boolean isTinyWindow() {
        // True when the second entry is at least the first, so the initial {0, 0} reports true.
        return ((sizeValues[1] >= (int) (sizeValues[0] * 1.f)));
    }

    @Override
    public long getCurrentPosition() {
        if (exoPlayer != null) {
            // Player units to seconds, truncated: 90999 reports 90.
            return exoPlayer.b.getCurrentPosition() / 1000L;
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (exoPlayer != null) {
            // A negative duration from the player is reported as 0.
            return Math.max(0L, exoPlayer.b.getDuration() / 1000L);
        }
        return 0;
    }

    /**
     * Builds the player, attaches one listener and the texture view, then inflates the controls.
     * Both constructors call this, so exoPlayer is never null right after construction.
     */
    public final void initPlayer(Context context, ResizeTextureView textureView) {
        d.l.a.d.d0.a.a_2 videoTrackSelectionFactory = new d.l.a.d.d0.a.a_2(bandwidthMeter);
        d.l.a.d.d0.c trackSelector = new d.l.a.d.d0.c(videoTrackSelectionFactory);
        d.l.a.d.d_2 renderersFactory = new d.l.a.d.d_2(context, null, 0);
        d.l.a.d.c loadControl = new d.l.a.d.c(
                new i_2(true, 64 * 1024),
                15000,
                30000,
                2000L,
                3000L);
        // Create the player
        exoPlayer = new t_2(renderersFactory, trackSelector, loadControl);
        analyticsListener = new AnalyticsListener(trackSelector);

        // The same listener instance is registered with the player in two places.
        playerListener2 = new Mp4PlayerListener(this);
        exoPlayer.d_5.add(playerListener2);
        exoPlayer.b.a(playerListener2);

        // A caller-supplied texture view is reused; otherwise a new one is created.
        if (textureView != null) {
            this.textureView = textureView;
        } else {
            this.textureView = new ResizeTextureView(context);
        }
        FrameLayout.LayoutParams textureLP = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        // Render the video into the texture view
        exoPlayer.i();
        exoPlayer.k = this.textureView;
        Surface surface;
        if (this.textureView != null) {
            // setSurfaceTextureListener replaces any listener already set, which this warning
            // reports.
            if (this.textureView.getSurfaceTextureListener() != null) {
                Log.w("SimpleExoPlayer", "Replacing existing SurfaceTextureListener.");
            }
            this.textureView.setSurfaceTextureListener(exoPlayer.c_3);
            SurfaceTexture surfaceTexture;
            // A Surface is built only if the texture is already available. Otherwise null is
            // passed below.
            if (this.textureView.isAvailable()) {
                surfaceTexture = this.textureView.getSurfaceTexture();
            } else {
                surfaceTexture = null;
            }
            if (surfaceTexture != null) {
                surface = new Surface(surfaceTexture);
            } else {
                surface = null;
            }
        } else {
            surface = null;
        }
        exoPlayer.j(surface, true);
        // Index 0 keeps the video behind the controls inflated next.
        addView(this.textureView, 0, textureLP);

        // The controls layout is attached to this view itself.
        View view = FrameLayout.inflate(context, PlayerViewIds.exo_player_controls, this);
        controlsWrapper = new PlayerController(this, view);
        controlsWrapper.reset();
    }

    public final boolean isPlaying2() {
        return exoPlayer != null && exoPlayer.b.c() == 3;
    }

    @Override
    public void onStateChange(int state) {
        // The state is stored before anyone is notified, so listeners reading videoState see the
        // new value.
        this.videoState = state;
        if (playerListener != null) {
            playerListener.onStateChange(state);
        }
        if (controlsWrapper != null) {
            controlsWrapper.onStateChange(this.videoState);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (exoPlayer != null) {
            // The array is sized to exoPlayer.h, but only renderers passing the s() check fill a
            // slot. Later slots stay null.
            d.l.a.d.f.b[] messageList = new d.l.a.d.f.b[exoPlayer.h];
            q_2[] rendererList = exoPlayer.a;
            int messageIndex = 0;
            for (q_2 renderer : rendererList) {
                if (renderer.s() == 1) {
                    d.l.a.d.f.b message = new d.l.a.d.f.b(renderer, 2, volume);
                    messageList[messageIndex] = message;
                    messageIndex++;
                }
            }
            exoPlayer.b.f(messageList);
        }
    }
}
