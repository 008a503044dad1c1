/*
 * Hosts DogPlayerView instances at full size and passes on detach events. addPlayerView puts the
 * same source code on both the container and the view. removePlayerView fires the removed view's
 * own DetachListener. The container's ContainerDetachListener fires when the container leaves its
 * window.
 */
package com.brivotec.library.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerViewContainer extends FrameLayout {
    public int playerSource;
    /**
     * One static LayoutParams instance is passed to every addView call in every container.
     */
    public static final ViewGroup.LayoutParams MATCH_PARENT = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    public ContainerDetachListener detachListener;

    public PlayerViewContainer(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one with defStyleAttr 0.
        this(context, null);
    }

    public PlayerViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerViewContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addPlayerView(DogPlayerView playerView, int source) {
        if (playerView == null) {
            return;
        }

        // A later add overwrites playerSource, so the container keeps only the source of the last
        // view added.
        this.playerSource = source;
        super.addView(playerView, MATCH_PARENT);
        playerView.setPlayerSource(source);
    }

    public void removePlayerView(DogPlayerView playerView) {
        if (playerView == null) {
            return;
        }

        super.removeView(playerView);
        // The view's listener runs after removal, so at that point the view is already out of the
        // container.
        if (playerView.detachListener != null) {
            playerView.detachListener.onDetach();
        }
    }

    public void setOnDetachListener(ContainerDetachListener detachListener) {
        this.detachListener = detachListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (detachListener != null) {
            detachListener.onDetach();
        }

    }

    public interface ContainerDetachListener {
        void onDetach();
    }

}
