/*
 * Abstract FrameLayout base for a video player that keeps playback state as an int code and screen
 * mode as 100 or 101, read by the isX predicates. onPlayClick and seekTo send control input to
 * onComplete, onPlay and onSeek. Duration, position and volume are left abstract. A
 * PlayerController, when present, receives the title, visibility and click listeners, and
 * screen-mode changes. The ControlListener set is reset when full screen is left.
 */
package com.brivotec.library.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import video.player.PlayerControl;
import video.player.ui.PlayerController;
import d.a.player.callback.ControlListener;
import d.a.player.callback.MessageListener;
import d.a.player.callback.StateListener;

import java.util.HashSet;
import java.util.Set;

/**
 * 播放器容器基类
 */
public abstract class DogPlayerView extends FrameLayout implements PlayerControl {

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and the order in which
     * exitFullScreen resets them is unspecified.
     */
    public final Set<ControlListener> listeners = new HashSet<>();

    public int playerSource;
    /**
     * Starts at 0, which none of the state predicates below match, so onPlayClick does nothing
     * until videoState changes.
     */
    public int videoState = 0;
    /**
     * 100 is the normal mode and 101 full screen, as isFullScreen and exitFullScreen read them; it
     * starts normal.
     */
    public int mode = 100;
    public StateListener playerListener;
    /**
     * Despite the annotation, each method here that dereferences it checks for null first and
     * skips its work when it is unset.
     */
    @NonNull
    public PlayerController controlsWrapper;
    public MessageListener videoErrorListener;
    /**
     * Called by PlayerViewContainer.removePlayerView once this view has been taken out of the
     * container.
     */
    public DetachListener detachListener;


    public DogPlayerView(@NonNull Context context) {
        super(context);
    }

    public DogPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DogPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDetachListener(DetachListener detachListener) {
        this.detachListener = detachListener;
    }

    public void setPlayerSource(int source) {
        this.playerSource = source;
    }

    public int getPlayerSource() {
        return playerSource;
    }

    @Override
    public int getBufferPercentage() {
        // Always 0 at this level; a subclass can override it.
        return 0;
    }

    @Override
    public abstract long getDuration();

    @Override
    public abstract long getCurrentPosition();

    public int getVideoState() {
        return videoState;
    }

    /**
     * 播放完成
     */
    public boolean isCompleted() {
        return this.videoState == 6;
    }

    /**
     * 播放中
     */
    public boolean isPlaying() {
        return this.videoState == 3;
    }

    /**
     * 暂停中
     */
    public boolean isPaused() {
        return this.videoState == 4;
    }

    /**
     * 缓冲中（播放时）
     */
    public boolean isBuffering() {
        return this.videoState == 5;
    }

    /**
     * 播放结束，播放器已停下
     */
    public boolean isStopped() {
        return this.videoState == 8;
    }

    /**
     * What the play button of the controls does: playing or buffering stops, paused, completed
     * or stopped plays on.
     */
    public void onPlayClick() {
        // Any state other than the five listed, such as the initial 0, makes the click do nothing.
        if (isPlaying() || isBuffering()) {
            onComplete();
        } else if (isPaused() || isCompleted() || isStopped()) {
            onPlay();
        }
    }

    /** Seeks to position, in the seconds getCurrentPosition reports. */
    public void seekTo(long position) {
        onSeek(position);
    }

    public boolean isFullScreen() {
        return this.mode == 101;
    }

    public boolean isTinyWindow() {
        return false;
    }

    /**
     * Cannot be overridden. Listeners are reset first, then mode goes back to 100 and the controls
     * are told. It returns true only when it actually left full screen; in normal mode nothing
     * changes.
     */
    public final boolean exitFullScreen() {
        if (isFullScreen()) {
            for (ControlListener l : listeners) {
                // Null entries in the set are skipped.
                if (l != null) {
                    l.reset();
                }
            }

            mode = 100;
            if (controlsWrapper != null) {
                controlsWrapper.onScreenModeChange(100);
            }
            Log.d("", "MODE_NORMAL");
            return true;
        } else {
            return false;
        }
    }

    public void setPlayerListener(StateListener listener) {
        this.playerListener = listener;
    }

    public void setPlayerControlVisible(boolean visible) {
        if (controlsWrapper == null) {
            return;
        }
        controlsWrapper.setControlsVisible(visible);
    }

    public PlayerController getPlayerControlsWrapper() {
        return this.controlsWrapper;
    }

    public void setTitle(String title) {
        // Both the controller and its titleView must be set, otherwise the title is dropped.
        if (this.controlsWrapper != null && this.controlsWrapper.titleView != null) {
            this.controlsWrapper.titleView.setText(title);
        }
    }

    public void setPlayerControlStateListener(PlayerController.VisibilityListener l) {
        if (this.controlsWrapper != null) {
            // The listener is stored on the controller, not on this view, so one set before a
            // controller exists is lost.
            this.controlsWrapper.visibilityListener = l;
        }
    }

    public void setPanelClickInterceptorListener(View.OnClickListener listener) {
        if (this.controlsWrapper != null) {
            this.controlsWrapper.externalClickListener = listener;
        }

    }

    public void setVideoErrorListener(MessageListener errorListener) {
        this.videoErrorListener = errorListener;
    }

    public abstract void setVolume(float volume);

    public interface DetachListener {
        void onDetach();
    }
}
