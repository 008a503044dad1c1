package app.core.videochat.main.ui.dial.activity.media;

import android.animation.ValueAnimator;

import com.brivotec.video.chat.ui.dial.activity.media.ProxyPlayer;

/**
 * Applies the VIP pulse (0.7 to 0.2 and back) to the player's hazy layer, frame by frame.
 */
public final class HazyBreathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProxyPlayer player;

    public HazyBreathUpdateListener(ProxyPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        player.hazyLayer.setAlpha((Float) animation.getAnimatedValue());
    }
}
