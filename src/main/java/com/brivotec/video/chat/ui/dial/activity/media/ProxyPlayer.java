/*
 * Shows the other party's media on the dial screen: a video when a URL is available, otherwise a
 * still avatar image, with an animated hazy layer on top. The constructor finds the three views in
 * the host activity and registers this instance with the shared VideoPlayManager, which works with
 * it through the VideoPlayerHolder callbacks. onFetchSuccess chooses between video and image. The
 * image path starts the fade once Glide sets the image, and startPlaying starts it for video. The
 * animator field holds the latest hazy animation, and destroy cancels it and releases this holder
 * from the manager.
 */
package com.brivotec.video.chat.ui.dial.activity.media;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.video.chat.ui.dial.activity.presenter.MediaInfoMvp;

import app.parser.AppUtils;
import app.core.videochat.main.Drawables;
import app.chat2.ViewIds;
import app.core.videochat.main.ui.dial.activity.media.HazyFadeUpdateListener;
import app.ui.common.video.player.VideoPlayerHolder;
import app.ui.common.video.player.manager.VideoPlayManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ImageViewTarget;
import android.animation.AnimatorListenerAdapter;
public class ProxyPlayer implements MediaInfoMvp, VideoPlayerHolder {
    public PlayerViewContainer playerContainer;
    public ImageView avatarView;
    public ImageView hazyLayer;
    public String videoUrl;
    /**
     * Held weakly so the player does not keep a finished activity alive; each use here checks it
     * for null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Current hazy-layer animation, replaced by each fade start and by the VIP pulse, and
     * cancelled by destroy.
     */
    public ValueAnimator animator;

    public ProxyPlayer(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.playerContainer = (PlayerViewContainer) activity.findViewById(ViewIds.dial_call_player);
        this.avatarView = (ImageView) activity.findViewById(ViewIds.dial_call_avatar);
        this.hazyLayer = (ImageView) activity.findViewById(ViewIds.dial_hazy_layer);
        // VIP status is read once here, so the layer's background does not follow a later change
        // in status.
        this.hazyLayer.setBackgroundResource(AppUtils.isVip() ?
                Drawables.vip_recharge_bg : Drawables.dial_dialog_fragment_bg);
        // The manager takes a list of holders; this list holds only this player, and destroy
        // releases it again.
        ArrayList<VideoPlayerHolder> arrayList = new ArrayList<>();
        arrayList.add(this);
        VideoPlayManager.INSTANCE.addHolders(arrayList);
    }

    public void destroy() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator.removeAllUpdateListeners();
        }
        VideoPlayManager.INSTANCE.release(this);
    }

    @Override
    public void onFetchSuccess(String videoUrl, String imageUrl) {
        // A non-empty video URL wins, and the image URL is then ignored even if it is present.
        if (!TextUtils.isEmpty(videoUrl)) {
            this.videoUrl = videoUrl;
            Activity host = this.activityRef.get();
            // Uses the application context when the activity has already been collected.
            VideoPlayManager.INSTANCE.start(host != null ? host : AppUtils.getAppContext(), 4);
        } else if (!TextUtils.isEmpty(imageUrl) && this.activityRef.get() != null) {
            this.avatarView.setVisibility(View.VISIBLE);
            Activity activity = this.activityRef.get();
            // Fall back to a context-wide request when the activity is no longer usable
            ((RequestBuilder) (activity != null && !activity.isFinishing() && !activity.isDestroyed()
                    ? Glide.with(activity)
                    : Glide.with(AppUtils.getAppContext()))
                    .load(imageUrl)
                    .centerCrop()).into(new ImageViewTarget(this.avatarView) {
                @Override
                public void setResource(@Nullable Object resource) {
                    Drawable drawable = (Drawable) resource;
                    ((ImageView) view).setImageDrawable(drawable);
                    // Any call here restarts the fade. startFadeAnimation cancels the running
                    // animation first, so repeated calls do not stack.
                    ProxyPlayer.this.startFadeAnimation();
                }
            });
        }
    }

    /**
     * Runs a two-stage animation through HazyFadeUpdateListener: 1.0 to 0.7 over 1.5 s, then, for
     * VIP users only, an 800 ms pulse between 0.7 and 0.2.
     */
    public final void startFadeAnimation() {
        // Stops the previous animation and resets the layer's alpha to 1.0, so the new run starts
        // from an opaque layer.
        if (this.animator != null) {
            this.hazyLayer.setAlpha(1.0f);
            this.animator.cancel();
            this.animator.removeAllUpdateListeners();
        }
        this.animator = ValueAnimator.ofFloat(1.0f, 0.7f);
        this.animator.setDuration(1500);
        this.animator.addUpdateListener(new HazyFadeUpdateListener(this));
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ProxyPlayer player = ProxyPlayer.this;
                // VIP users get a repeating pulse on the hazy layer
                if (AppUtils.isVip()) {
                    // The pulse replaces the field, so destroy and the next fade start cancel it
                    // rather than the finished first stage.
                    player.animator = ValueAnimator.ofFloat(0.7f, 0.2f);
                    player.animator.setRepeatMode(ValueAnimator.REVERSE);
                    // 100 repeats after the first run give 101 passes that alternate direction,
                    // about 101 × 800 ms ≈ 81 s of pulsing.
                    player.animator.setRepeatCount(100);
                    player.animator.setDuration(800);
                    player.animator.addUpdateListener(new HazyFadeUpdateListener(player));
                    player.animator.start();
                }
            }
        });
        this.animator.start();
    }

    @Override
    public PlayerViewContainer getVideoContainer() {
        return this.playerContainer;
    }

    @Override
    public String getVideoUrl() {
        // Null until onFetchSuccess receives a non-empty video URL.
        return this.videoUrl;
    }

    @Override
    public void startLoading() {
    }

    @Override
    public void startPlaying() {
        // Restarts the hazy fade as the video appears, then shows the container.
        startFadeAnimation();
        getVideoContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public void playError() {
        // Hides only the video container; the hazy layer and any running animation are left as
        // they are.
        this.playerContainer.setVisibility(View.GONE);
    }
}
