/*
 * Plays a user's today video as a preview and turns a tap on it into a call. As an Observer, each
 * emitted User is stored and the live-status icon is set. If that user's today video is valid, a
 * ShowTodayVideoRunnable is posted 300 ms later on the main-thread handler. Pausing detaches and
 * pauses the player after 500 ms and sets resumePending. Resuming checks that flag after 200 ms
 * and, if it is set, schedules playback again. onDestroy releases the player and drops every
 * pending handler task, and views come from a binding built lazily on first use.
 */
package com.video.live.ui.me.today;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.user.domain.User;
import com.brivotec.widget.LiveStatusView;
import com.video.live.ui.me.AboutMeActivity;
import com.video.live.ui.me.v2.UserProfileActivity;
import com.video.mini.R;

import app.analytics.events.TrackEvents;
import app.util3.AppUtils;
import app.user.UserExtensionsKt;
import app.ui.binding3.LivePlayerBinding;
import app.feature.media.player.core.PlayerPresenter;

import kotlin.Lazy;
import kotlin.Unit;

public final class TodayVideoFragment extends BaseResFragment implements Observer {
    public User user;
    /**
     * Set only by the delayed pause task and cleared by the resume task, so playback is
     * rescheduled only after a pause task actually ran.
     */
    public boolean resumePending;
    public final Lazy binding;
    public final PlayerPresenter playerController = new PlayerPresenter();
    /**
     * Main-looper handler carrying every delayed task here, so onDestroy can cancel them all with
     * one call.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TodayVideoFragment() {
        // Built on the first getBinding call, so root_view must already be findable through
        // findViewById by then.
        binding = AppUtils.lazyValue(() -> {
            View view = findViewById(R.id.root_view);
            FrameLayout rootView = (FrameLayout) view;
            // missingId follows the view being checked, so the exception names the first absent
            // one; e.g. a missing progress bar reports today_video_loading.
            int missingId = R.id.today_video_live_status;
            LiveStatusView statusView = (LiveStatusView) view.findViewById(R.id.today_video_live_status);
            if (statusView != null) {
                missingId = R.id.today_video_loading;
                ProgressBar loadingView = (ProgressBar) view.findViewById(R.id.today_video_loading);
                if (loadingView != null) {
                    missingId = R.id.today_video_player;
                    PlayerViewContainer playerContainer = (PlayerViewContainer) view.findViewById(R.id.today_video_player);
                    if (playerContainer != null) {
                        return new LivePlayerBinding((FrameLayout) view, rootView, statusView, loadingView, playerContainer);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        });
    }

    public final void showAboutMeVideo() {
        User currentUser = user;
        // Without a user or with an invalid today video, nothing is scheduled or logged.
        if (currentUser != null && UserExtensionsKt.getTodayVideo(currentUser).isValid()) {
            handler.postDelayed(new ShowTodayVideoRunnable(currentUser, this), 300L);
            TrackEvents.logEvent("show_about_me_today_video");
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_today_video;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        FrameLayout rootView = getBinding().rootView;
        // tapping the video starts a call with the shown user
        AppUtils.setClickListener(rootView, view -> {
            // Only AboutMeActivity and UserProfileActivity hosts start a call; with any other
            // host, or no user yet, the tap does nothing.
            FragmentActivity activity = getActivity();
            User currentUser = user;
            if (currentUser != null) {
                if (activity instanceof AboutMeActivity) {
                    ((AboutMeActivity) activity).goToCall(currentUser, false);
                    TrackEvents.logEvent("click_today_video_call");
                }
                if (activity instanceof UserProfileActivity) {
                    ((UserProfileActivity) activity).goToCall(currentUser, false);
                    TrackEvents.logEvent("click_today_video_call");
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final LivePlayerBinding getBinding() {
        return (LivePlayerBinding) binding.getValue();
    }

    @Override
    public void onChanged(Object value) {
        // Each emission replaces the user and posts another delayed play task.
        user = (User) value;
        getBinding().statusView.setupOnlineIcon(4);
        showAboutMeVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler tasks are removed last, so no queued pause, resume or play task runs
        // after this.
        playerController.release();
        playerController.pause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After 500 ms, the player view is removed only when its index is above 0: at index 0, or
        // absent (-1), it stays. The player is paused either way.
        handler.postDelayed(() -> {
            DogPlayerView playerView = playerController.playerView;
            if (getBinding().playerContainer.indexOfChild(playerView) > 0) {
                getBinding().playerContainer.removePlayerView(playerView);
            }
            playerController.pause();
            resumePending = true;
        }, 500L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timeline example: pause at 0 ms and resume at 100 ms; this task runs at 300 ms and sees
        // resumePending still false, then the pause task at 500 ms pauses the player and sets the
        // flag.
        handler.postDelayed(() -> {
            if (resumePending) {
                resumePending = false;
                showAboutMeVideo();
            }
        }, 200L);
    }
}
