package app.video.exo;

import android.os.Bundle;

import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.brivotec.library.video.shortvideo.ResizeTextureView;

import d.a.player.callback.ref.WeakHolder;

import d.l.a.d.b0.o_2;
import d.l.a.d.d0.g;
import d.l.a.d.p_2;
import d.l.a.d.t_2;
import d.l.a.d.u;

import java.util.Objects;

/**
 * Forwards player callbacks to a weakly held view; every callback does nothing once the view is
 * gone.
 */
public class Mp4PlayerListener extends WeakHolder<Mp4ExoPlayerView> implements t_2.c, p_2.a {

    public Mp4PlayerListener(Mp4ExoPlayerView mp4ExoPlayerView) {
        super(mp4ExoPlayerView);
    }

    @Override
    public void a(int width, int height, int rotationDegrees, float pixelRatio) {
        if (this.isAlive()) {
            Mp4ExoPlayerView mp4ExoPlayerView = get();
            Objects.requireNonNull(mp4ExoPlayerView);
            // sizeValues is static, so the last reported size is shared by every player view.
            Mp4ExoPlayerView.sizeValues[0] = width;
            Mp4ExoPlayerView.sizeValues[1] = height;
            ResizeTextureView resizeTextureView = mp4ExoPlayerView.textureView;
            if (resizeTextureView != null) {
                resizeTextureView.setVideoSize(width, height);
            }
        }
    }

    @Override
    public void c(boolean loading) {
    }

    @Override
    public void u(d.l.a.d.o_2 parameters) {
    }

    @Override
    public void n(int mode) {
    }

    @Override
    public void q() {
    }

    @Override
    public void v(u timeline, Object manifest) {

    }

    @Override
    public void g() {

    }

    @Override
    public void s(o_2 groups, g selections) {
    }

    @Override
    public void m(boolean playWhenReady, int playbackState) {
        // Maps player state to view state: 2 gives 1 at position 0 or less, else 5; 3 gives 3 when
        // playWhenReady, else 4; 4 gives 8; anything else gives 0.
        if (this.isAlive()) {
            get().onStateChange(playbackState != 2 ? (playbackState == 3) ? (playWhenReady ? 3 : 4) : (playbackState == 4) ? 8 : 0 : (get() == null || get().getCurrentPosition() <= 0) ? 1 : 5);
        }
    }

    @Override
    public void f(d.l.a.d.e error) {
        if (isAlive()) {
            Mp4ExoPlayerView playerView = get();
            if (playerView.videoErrorListener != null) {
                playerView.videoErrorListener.onMessage("");
            }
            // videoState must be -1 before the controls read it below.
            playerView.videoState = -1;
            if (playerView.playerListener != null) {
                playerView.playerListener.onStateChange(-1);
            }
            if (playerView.controlsWrapper != null) {
                playerView.controlsWrapper.onStateChange(playerView.videoState);
            }
            if (error != null && error.getCause() != null) {
                // Failures while inspecting the cause are only logged, so the error callback goes
                // on.
                try {
                    Bundle bundle = new Bundle();
                    Throwable cause = error.getCause();
                    if (cause instanceof d.l.a.d.e0.t_2) {
                        bundle.putInt("code", ((d.l.a.d.e0.t_2) cause).e);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
