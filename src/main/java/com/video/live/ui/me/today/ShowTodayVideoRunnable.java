/*
 * Delayed task that starts the user's today video inside the fragment's player container. It does
 * this only when the video URL is non-empty. It plays the URL first and then attaches the player
 * view to the container. Only when the player view is an Mp4ExoPlayerView does it also set a
 * background color, make playback repeat and set the volume to zero.
 */
package com.video.live.ui.me.today;

import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.brivotec.library.video.DogPlayerView;
import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.util3.AppUtils;
import app.user.UserExtensionsKt;

public final class ShowTodayVideoRunnable implements Runnable {
    public final User user;

    public final TodayVideoFragment owner;

    @Override
    public final void run() {
        // An empty URL skips everything, so nothing is played or attached.
        if (UserExtensionsKt.getTodayVideo(user).url.length() > 0) {
            owner.playerController.play(UserExtensionsKt.getTodayVideo(user).url);
            TodayVideoFragment fragment = owner;
            fragment.playerController.attachView(fragment.getBinding().playerContainer, 4);
            DogPlayerView playerView = owner.playerController.playerView;
            if (playerView instanceof Mp4ExoPlayerView) {
                playerView.setBackgroundColor(AppUtils.getAppColor(R.color.color_ccc));
                ((Mp4ExoPlayerView) playerView).getExoPlayer().setRepeatMode(com.google.android.exoplayer2.Player.REPEAT_MODE_ALL);
                playerView.setVolume(0.0F);
            }
        }
    }

    public ShowTodayVideoRunnable(User user, TodayVideoFragment owner) {
        this.user = user;
        this.owner = owner;
    }
}
