/*
 * Relays ExoPlayer video and player events to an Mp4ExoPlayerView held through WeakHolder, and
 * every handler that acts first checks that get() is not null. Size changes resize the view's
 * texture, state changes are turned into the view's own state codes, and errors push state -1 to
 * the view and its listeners. The other callbacks do nothing.
 */
package app.video.exo;

import android.os.Bundle;

import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.brivotec.library.video.shortvideo.ResizeTextureView;

import app.callback.WeakHolder;


import java.util.Objects;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public class Mp4PlayerListener extends WeakHolder<Mp4ExoPlayerView> implements SimpleExoPlayer.VideoListener, Player.EventListener {

    public Mp4PlayerListener(Mp4ExoPlayerView mp4ExoPlayerView) {
        super(mp4ExoPlayerView);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelRatio) {
        Mp4ExoPlayerView mp4ExoPlayerView = get();
        if (mp4ExoPlayerView != null) {
            Objects.requireNonNull(mp4ExoPlayerView);
            // sizeValues is static, so the latest size is shared by every Mp4ExoPlayerView rather
            // than kept per view.
            Mp4ExoPlayerView.sizeValues[0] = width;
            Mp4ExoPlayerView.sizeValues[1] = height;
            ResizeTextureView resizeTextureView = mp4ExoPlayerView.textureView;
            if (resizeTextureView != null) {
                resizeTextureView.setVideoSize(width, height);
            }
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void onRepeatModeChanged(int mode) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Mp4ExoPlayerView playerView = get();
        if (playerView != null) {
            // Buffering (2) gives 1 when the position is 0 or less and 5 otherwise; ready (3)
            // gives 3 when playWhenReady is set and 4 otherwise; ended (4) gives 8; any other
            // state gives 0. For example, buffering after seeking to 10 seconds yields 5.
            playerView.onStateChange(playbackState != 2 ? (playbackState == 3) ? (playWhenReady ? 3 : 4) : (playbackState == 4) ? 8 : 0 : playerView.getCurrentPosition() <= 0 ? 1 : 5);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Mp4ExoPlayerView playerView = get();
        if (playerView != null) {
            if (playerView.videoErrorListener != null) {
                // The error listener receives an empty message, not the error details.
                playerView.videoErrorListener.onMessage("");
            }
            // videoState is set before the listeners run, so controlsWrapper receives -1 as well.
            playerView.videoState = -1;
            if (playerView.playerListener != null) {
                playerView.playerListener.onStateChange(-1);
            }
            if (playerView.controlsWrapper != null) {
                playerView.controlsWrapper.onStateChange(playerView.videoState);
            }
            if (error != null && error.getCause() != null) {
                try {
                    Bundle bundle = new Bundle();
                    Throwable cause = error.getCause();
                    if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                        bundle.putInt("code", ((HttpDataSource.InvalidResponseCodeException) cause).responseCode);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
