package app.core.videochat.main.ui.dial.activity.media;

import android.animation.ValueAnimator;

import com.brivotec.video.chat.ui.dial.activity.media.ProxyPlayer;

/**
 * Applies an animated alpha to the player's hazy layer, frame by frame: the dial backdrop's fade
 * (1.0 to 0.7) and then the VIP pulse (0.7 to 0.2 and back).
 */
public final class HazyFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProxyPlayer player;

    public HazyFadeUpdateListener(ProxyPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        player.hazyLayer.setAlpha((Float) animation.getAnimatedValue());
    }
}
