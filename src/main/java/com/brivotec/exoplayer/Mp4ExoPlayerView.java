/*
 * Wraps a SimpleExoPlayer in a DogPlayerView. Both constructors call initPlayer, which builds the
 * player, registers its listener, puts a texture view at the back of the frame and inflates the
 * controls on top of it. The playback callbacks all act on the shared exoPlayer field and do
 * nothing while it is null, and onPause releases the player and sets the field to null. onError
 * rebuilds a cached media source from a URL and restarts playback from the beginning.
 * onStateChange records each new state and passes it on to the outer listener and to the controls.
 */
package com.brivotec.exoplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.Cache;


/**
 * Video view that drives a SimpleExoPlayer through a ResizeTextureView. Positions cross this class in
 * seconds, while the player works in thousandths of them.
 */
public class Mp4ExoPlayerView extends DogPlayerView implements StateListener {

    /**
     * Set by initPlayer and set back to null by onPause, so every method here checks it before
     * use.
     */
    public SimpleExoPlayer exoPlayer;
    public Mp4PlayerListener exoPlayerListener;

    public ResizeTextureView textureView;

    public AnalyticsListener analyticsListener;

    /**
     * This meter is static, so every instance shares it. It feeds the adaptive track selection
     * built in initPlayer.
     */
    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * Passed to each media source so that its events reach analyticsListener on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This array is static, so every instance shares it. No code in this class writes to it;
     * isTinyWindow only reads it.
     */
    public static final int[] sizeValues = new int[]{0, 0};

    /**
     * Builds its own ResizeTextureView.
     */
    public Mp4ExoPlayerView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        initPlayer(context, null);
    }

    /**
     * Uses the given texture view, or builds a new one if it is null.
     */
    public Mp4ExoPlayerView(@NonNull Context context, ResizeTextureView textureView) {
        super(context);
        setBackgroundColor(Color.BLACK);
        initPlayer(context, textureView);
    }

    @Override
    public void onPlay() {
        // This acts only when the player exists and isPlayerReady already holds. Otherwise the call
        // does nothing.
        if (exoPlayer != null && isPlayerReady()) {
            exoPlayer.setPlayWhenReady(true);
            setKeepScreenOn(true);
        }
    }

    @Override
    public void onPause() {
        // The player is released and dropped here, not just paused. After this every other method
        // sees null and does nothing until a new player is built, and the controls stop polling.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
            setKeepScreenOn(false);
            controlsWrapper.cancelProgressTimer();
        }
    }

    @Override
    public void onSeek(long seek) {
        if (exoPlayer != null) {
            // Converts seconds to the player's milliseconds, so 12 becomes 12000.
            exoPlayer.seekTo(seek * 1000L);
        }
    }

    @Override
    public void onStop() {
        if (exoPlayer != null) {
            // Unlike onPause, this keeps the player instance, so exoPlayer stays non-null and can
            // be prepared again.
            exoPlayer.stop();
        }
    }

    @Override
    public void onComplete() {
        // Pausing happens only in the ready state, so a completion reported while buffering leaves
        // playWhenReady unchanged.
        if (exoPlayer != null && isPlayerReady()) {
            exoPlayer.setPlayWhenReady(false);
            setKeepScreenOn(false);
        }
    }

    @Override
    public void onError(String url, int errorState) {
        // A null or empty URL makes this a no-op. Otherwise playback restarts from position 0 on a
        // freshly prepared source.
        if (exoPlayer != null && !TextUtils.isEmpty(url)) {
            exoPlayer.seekTo(0L);

            // Loads MediaCache before the data source is created.
            Cache mediaCache = MediaCache.cache;
            // The MediaSource represents the media to be played; the data source caches up to 50 MB.
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                    new CacheDataSourceFactory(AppUtils.getAppContext(),
                            52428800L), new DefaultExtractorsFactory(), mainHandler, analyticsListener);
            // Prepare the player with the source.
            exoPlayer.prepare(mediaSource);
            // prepare must come before this, or there is no source to start.
            exoPlayer.setPlayWhenReady(true);
            setKeepScreenOn(true);
            if (controlsWrapper != null) {
                controlsWrapper.reset();
            }
        }
    }

    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    public ResizeTextureView getTextureView() {
        return textureView;
    }

    @Override
    public boolean isTinyWindow() {
        // The float multiply leaves the value as it is. {0, 0} gives true, {1080, 1920} gives true
        // and {1920, 1080} gives false.
        return ((sizeValues[1] >= (int) (sizeValues[0] * 1.f)));
    }

    @Override
    public long getCurrentPosition() {
        if (exoPlayer != null) {
            // Integer division truncates, so 12345 ms reports as 12 s.
            return exoPlayer.getCurrentPosition() / 1000L;
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (exoPlayer != null) {
            // The player reports a negative duration while the length is unknown, and this reports
            // that as 0.
            return Math.max(0L, exoPlayer.getDuration() / 1000L);
        }
        return 0;
    }

    /**
     * Called from both constructors. It replaces exoPlayer, analyticsListener, exoPlayerListener,
     * textureView and controlsWrapper.
     */
    public final void initPlayer(Context context, ResizeTextureView textureView) {
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // A null DRM session manager, and mode 0 leaves extension renderers off.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context, null, 0);
        // Buffers between 15 s and 30 s of media, starts playback once 2 s is buffered, and needs
        // 3 s after a rebuffer. The allocator hands out 64 KB segments and trims on reset.
        DefaultLoadControl loadControl = new DefaultLoadControl(
                new DefaultAllocator(true, 64 * 1024),
                15000,
                30000,
                2000L,
                3000L);
        // Create the player
        exoPlayer = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);
        // Created here so that onError can pass it to each new media source.
        analyticsListener = new AnalyticsListener(trackSelector);

        // The same listener object receives both the video events and the player events.
        exoPlayerListener = new Mp4PlayerListener(this);
        exoPlayer.addVideoListener(exoPlayerListener);
        exoPlayer.addListener(exoPlayerListener);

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
        // The player takes over the view's SurfaceTextureListener and renders into its surface
        // once the texture is available.
        exoPlayer.setVideoTextureView(this.textureView);
        // Index 0 puts the texture view beneath the controls inflated next, so the controls draw
        // on top.
        addView(this.textureView, 0, textureLP);

        // With this frame as root, the controls are attached to it and the frame itself is
        // returned.
        View view = FrameLayout.inflate(context, PlayerViewIds.exo_player_controls, this);
        controlsWrapper = new PlayerController(this, view);
        controlsWrapper.reset();
    }

    public final boolean isPlayerReady() {
        // 3 is ExoPlayer's ready state.
        return exoPlayer != null && exoPlayer.getPlaybackState() == 3;
    }

    @Override
    public void onStateChange(int state) {
        // Stored before forwarding so that a listener reading videoState sees the new value.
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
            // The player hands the volume to its audio renderers.
            exoPlayer.setVolume(volume);
        }
    }
}
