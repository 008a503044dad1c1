/*
 * Drives the player's hazy layer opacity from a float animator.
 */
package d.a.o1.a.y.q.a.fade;

import android.animation.ValueAnimator;

import com.brivotec.video.chat.ui.dial.activity.media.ProxyPlayer;

public final class PlayerAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ProxyPlayer player;

    public PlayerAlphaUpdater(ProxyPlayer proxyPlayer) {
        player = proxyPlayer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The value must be a Float, as from ofFloat; 0 is transparent and 1 is opaque.
        player.hazyLayer.setAlpha((float) (Float) it.getAnimatedValue());
    }
}
