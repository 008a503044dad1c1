/*
 * Moves a player view between its original container and a full-screen container laid over the
 * activity's content view, and switches window orientation and flags to match. Events arrive
 * through the listener holders registered by bindListeners: a set-flags event enters full screen,
 * a reset event exits it, and a detach event releases the player host unless full screen is
 * active. Entering finds the activity from the player view's parent context, takes the view out of
 * its current PlayerViewContainer (remembered as the original) and adds it to the full-screen
 * container; exiting reverses this. The activity is cast to FullScreenHost on both paths, so it
 * must implement that interface.
 */
package com.belvalin.library.video.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.PlayerViewContainer;
import com.belvalin.library.video.controller.PlayerController;
import com.belvalin.library.video.controller.PlayerHost;
import d.a.player.callback.ControlListener;
import app.callback.WeakHolder;

/**
 * 处理全屏相关的内更（Container，Activity，数据状态等）
 */
public class PlayerFullScreenManager {
    private ViewGroup contentView;
    private DogPlayerView playerView;
    private PlayerViewContainer fullScreenContainer;
    private PlayerViewContainer originalContainer;
    private PlayerHost holder;
    private Activity activity;
    private final ViewGroup.LayoutParams matchParentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Set on entering and cleared on exit; while true, releasePlayer leaves the host attached.
     */
    private boolean fullScreen = false;

    public PlayerFullScreenManager(DogPlayerView v) {
        this.playerView = v;
    }


    /**
     * A null host makes this a no-op; a null container only skips hiding it, and orientation is
     * still forced to portrait and both the full-screen and keep-screen-on flags are still
     * cleared.
     */
    static void exitFullScreenWindow(FullScreenHost h, ViewGroup c) {
        if (h == null) {
            return;
        }

        if (c != null) {
            h.setFullScreenContainer(c, false);
        }

        h.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        h.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        h.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Mirror of exitFullScreenWindow: forces landscape only when the landscape argument is false,
     * shows the container if one is given, hides the system bars with FLAG_FULLSCREEN and keeps
     * the screen on.
     */
    static void enterFullScreenWindow(FullScreenHost h, ViewGroup c, boolean landscape) {
        if (h == null) {
            return;
        }

        if (!landscape) {
            h.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        if (c != null) {
            h.setFullScreenContainer(c, true);
        }

        h.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        h.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void moveToFullScreenContainer(boolean withAnim) {
        // The container is reused across entries, so it is first taken off any earlier parent;
        // adding a view that still has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) fullScreenContainer.getParent();

        if (parent != null) {
            parent.removeView(fullScreenContainer);
        }

        //add playerView into a full screen :)
        fullScreenContainer.addPlayerView(getPlayerView(), 3);

        // The getPlayerView call above has already detached the view and recorded its old
        // container as originalContainer, which restoreFromFullScreen puts it back into on exit.
        contentView.addView(fullScreenContainer, matchParentParams);
        PlayerController.saveProgress(playerView);

        // Optional zoom-in that starts at half size and scales to full size over 250 ms.
        if (withAnim) {
            fullScreenContainer.setScaleX(0.5f);
            fullScreenContainer.setScaleY(0.5f);
            fullScreenContainer.animate().scaleX(1).scaleY(1).setDuration(250).start();
        }
    }

    private void enterFullScreen(boolean landscape, boolean withAnim) {
        fullScreen = true;

        // The activity and content view are looked up again on every entry, from wherever the
        // player view is parented at that moment.
        findActivity();

        // Without an Activity context or a content view there is nowhere to place the container,
        // so nothing is moved.
        if (activity == null || contentView == null) {
            return;
        }

        // Created lazily on the first entry and reused afterwards until clearContainers drops it.
        if (fullScreenContainer == null) {
            fullScreenContainer = new PlayerViewContainer(activity);
        }

        moveToFullScreenContainer(withAnim);

        enterFullScreenWindow((FullScreenHost) activity, contentView, withAnim);
    }

    /**
     * Resets both fields first, so a failed lookup leaves them null, which enterFullScreen and
     * exitFullScreen treat as no activity.
     */
    private void findActivity() {
        activity = null;
        contentView = null;

        if (playerView != null && playerView.getParent() != null) {
            // Uses the parent's context, so only a view that currently has a parent can be
            // resolved; a context that is not an Activity leaves both fields null.
            Context c = ((ViewGroup) playerView.getParent()).getContext();

            if (c != null && c instanceof Activity) {
                activity = (Activity) c;
                contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            }
        }
    }

    /**
     * 全屏模式的退出
     */
    private void exitFullScreen() {
        // Views are restored only when the earlier lookup succeeded; the state is reset either
        // way, so the next entry starts clean.
        if (!(activity == null || contentView == null)) {
            restoreFromFullScreen();
        }

        activity = null;
        contentView = null;
        fullScreen = false;
    }

    /**
     * 全屏播放的关闭，这里的原理为播放容器的交换
     */
    private void restoreFromFullScreen() {

        exitFullScreenWindow((FullScreenHost) activity, contentView);

        if (fullScreenContainer != null) {
            fullScreenContainer.removePlayerView(playerView);
        }

        // With no recorded original container, the player view stays detached after leaving the
        // full-screen container.
        if (originalContainer != null) {
            // Re-adds the view using the container's own playerSource value.
            originalContainer.addPlayerView(playerView, originalContainer.playerSource);
            PlayerController.saveProgress(playerView);
        }

        // Takes the now-empty full-screen container off the content view; the instance itself is
        // kept for reuse.
        contentView.removeView(fullScreenContainer);
    }

    /**
     * Returns the PlayerViewContainer the view was removed from, or null when there is no view, no
     * parent, or the parent is another kind of ViewGroup, in which case the view stays where it
     * is.
     */
    private PlayerViewContainer detachFromContainer() {
        if (playerView == null) {
            return null;
        }

        ViewGroup parent = (ViewGroup) playerView.getParent();

        if (parent == null || !(parent instanceof PlayerViewContainer)) {
            return null;
        }

        PlayerViewContainer container = (PlayerViewContainer) parent;
        container.removePlayerView(playerView);

        return container;
    }

    /**
     * 连接PlayerView的事件监听
     */
    public void bindListeners() {
        // Callbacks reach this manager only while WeakHolder reports the reference alive.
        playerView.listeners.add(new FullScreenListenerHolder(this));
        playerView.setDetachListener(new DetachListenerHolder(this));
    }

    public void setPlayerHolder(PlayerHost h) {
        holder = h;
    }

    /**
     * Not a plain getter: each call detaches the view from its current container and overwrites
     * originalContainer with that container, or with null if the parent is not a
     * PlayerViewContainer.
     */
    public DogPlayerView getPlayerView() {
        if (playerView != null) {
            originalContainer = detachFromContainer();
        }

        return playerView;
    }

    /**
     * Notifies and drops the host only outside full screen; during full screen the call is ignored
     * and the host stays set.
     */
    public void releasePlayer() {
        if (!fullScreen && holder != null) {
            holder.onDetach();
            releaseHolder();
        }
    }

    public void releaseHolder() {
        Log.e("", "### PlayerViewFullScreenMgr releasePlayerHolder : " + "" + "");
        holder = null;
    }

    /**
     * Full teardown that drops the host and the view, then empties both containers; afterwards
     * getPlayerView returns null.
     */
    public void clearPlayerView() {
        releaseHolder();
        playerView = null;
        clearContainers();
    }

    /**
     * Each container is emptied with removeAllViews before its reference is dropped, so neither
     * keeps the player view as a child.
     */
    public void clearContainers() {
        if (originalContainer != null) {
            originalContainer.removeAllViews();
            originalContainer = null;
        }

        if (fullScreenContainer != null) {
            fullScreenContainer.removeAllViews();
            fullScreenContainer = null;
        }
    }

    /**
     * Forwards detach events to releasePlayer only while the referenced manager is still alive.
     */
    static class DetachListenerHolder extends WeakHolder<PlayerFullScreenManager> implements DogPlayerView.DetachListener {

        public DetachListenerHolder(PlayerFullScreenManager manager) {
            super(manager);
        }

        @Override
        public void onDetach() {
            if (!isAlive()) {
                return;
            }
            get().releasePlayer();
        }
    }

    /**
     * Maps control events onto the manager: setFlags always enters full screen and passes its flag
     * along, while reset exits.
     */
    private static class FullScreenListenerHolder extends WeakHolder<PlayerFullScreenManager> implements ControlListener {

        public FullScreenListenerHolder(PlayerFullScreenManager manager) {
            super(manager);
        }

        @Override
        public void setFlags(boolean isFullscreen, boolean withAnim) {
            if (!isAlive()) {
                return;
            }

            get().enterFullScreen(isFullscreen, withAnim);
        }

        @Override
        public void reset() {
            if (!isAlive()) {
                return;
            }

            get().exitFullScreen();
        }
    }
}
