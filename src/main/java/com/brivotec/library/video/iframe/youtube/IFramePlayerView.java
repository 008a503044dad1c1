/*
 * A DogPlayerView that receives player state through StateListener. The play, pause, stop,
 * complete, seek and volume callbacks only log, and position and duration always read 0.
 * onStateChange stores the new state and passes it to playerListener, then to controlsWrapper.
 * onError hides the view on newer devices, and onMeasure fixes a wrap_content height to a 16:9
 * ratio of the width.
 */
package com.brivotec.library.video.iframe.youtube;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.brivotec.library.video.DogPlayerView;

import d.a.player.callback.StateListener;

public class IFramePlayerView extends DogPlayerView implements StateListener {

    protected IFramePlayerView() {
        super(null);
    }

    @Override
    public void onPlay() {
        // Only logs; playback state is not changed here.
        Log.e("YouTubePlayerView", "the player has not been initialized");
    }

    @Override
    public void onPause() {
        Log.e("YouTubePlayerView", "the player has not been initialized");
    }

    @Override
    public void onStop() {
        Log.e("YouTubePlayerView", "the player has not been initialized");
    }

    @Override
    public void onComplete() {
        Log.e("YouTubePlayerView", "the player has not been initialized");
    }

    @Override
    public void onSeek(long position) {
        Log.e("YouTubePlayerView", "the player has not been initialized");
    }

    @Override
    public void setVolume(float volume) {
        Log.e("YouTubePlayerView", "the player has not been initialized");
    }

    public void setBackgroundEnable(boolean enabled) {
        throw null;
    }

    @Override
    public void onError(String message, int errorCode) {
        // The view is hidden only when SDK_INT is 22 or higher; on 21 and below it stays visible
        // after an error.
        if (Build.VERSION.SDK_INT > 21) {
            setVisibility(View.GONE);
        }
    }

    @Override
    public long getCurrentPosition() {
        // Fixed at 0 whatever the player has reached.
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final ViewGroup.LayoutParams params = getLayoutParams();
        // wrap_content height: keep a 16:9 aspect ratio
        if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Integer math truncates: a width of 1080 gives 1080 * 9 / 16 = 607, and EXACTLY makes
            // the parent keep that height.
            final int height = ((View.MeasureSpec.getSize(widthMeasureSpec)) * 9) / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFullScreenEnable(boolean enabled) {
        // GONE, not INVISIBLE, so a hidden button gives up its space in the controls layout.
        controlsWrapper.fullscreenButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStateChange(int videoState) {
        // Stored before any notification, so a listener that reads videoState during its callback
        // sees the new value.
        this.videoState = videoState;

        if (playerListener != null) {
            // playerListener is told before controlsWrapper; each is skipped when null.
            playerListener.onStateChange(videoState);
        }
        if (controlsWrapper != null) {
            controlsWrapper.onStateChange(videoState);
        }
    }
}
