/*
 * Ties a feed fragment's video controller to a lifecycle. Playback resumes on resume only while
 * the fragment is not hidden, pauses on every pause, and on destroy the controller is released and
 * then its player is stopped.
 */
package com.video.live.ui.feed.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.video.live.ui.feed.MainFeedFragment;

import app.video.player.engine.list.control.VideoPlayerController;

public class FeedVideoLifecycle implements DefaultLifecycleObserver {
    public MainFeedFragment fragment;
    public VideoPlayerController videoController;

    public FeedVideoLifecycle(MainFeedFragment fragment, VideoPlayerController videoController) {
        this.fragment = fragment;
        this.videoController = videoController;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!fragment.isHidden()) {
            videoController.resume();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        videoController.pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        videoController.release();
        videoController.player.stop();
    }
}
