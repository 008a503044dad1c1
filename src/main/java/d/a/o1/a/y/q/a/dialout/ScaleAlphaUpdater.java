/*
 * Animator update listener that applies one animated float to the avatar's alpha and to both scale
 * axes, so the image fades and resizes together. For example, a value of 0.5 gives half opacity at
 * half size.
 */
package d.a.o1.a.y.q.a.dialout;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

public final class ScaleAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView avatarView;

    public ScaleAlphaUpdater(ImageView imageView) {
        this.avatarView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImageView imageView = this.avatarView;
        String key = DialOutInnerFragment.AUTO_DIAL_OUT_KEY;
        // The animator must produce Float values, or this cast throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        imageView.setAlpha(floatValue);
        imageView.setScaleX(floatValue);
        imageView.setScaleY(floatValue);
    }
}
