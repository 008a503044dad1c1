/*
 * When the overlay's fade-in ends, schedules ClearEmojiRunnable on the overlay view 1500 ms later,
 * so a number or dice result stays on screen that long before clearing.
 */
package app.chatroom.emoji;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class EmojiEndListener extends AnimatorListenerAdapter {
    public final EmojiPlayback playback;

    public EmojiEndListener(EmojiPlayback playback) {
        this.playback = playback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View contentView = this.playback.contentView;
        contentView.postDelayed(new ClearEmojiRunnable(this), 1500L);
    }

}
