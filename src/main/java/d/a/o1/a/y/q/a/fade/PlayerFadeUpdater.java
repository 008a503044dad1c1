/*
 * Copies each float animator value into the player's hazy layer alpha.
 */
package d.a.o1.a.y.q.a.fade;

import android.animation.ValueAnimator;

import com.brivotec.video.chat.ui.dial.activity.media.ProxyPlayer;

public final class PlayerFadeUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ProxyPlayer player;

    public PlayerFadeUpdater(ProxyPlayer proxyPlayer) {
        player = proxyPlayer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Needs a Float-valued animator; values from 0 to 1 run from transparent to opaque.
        player.hazyLayer.setAlpha((float) (Float) it.getAnimatedValue());
    }
}
