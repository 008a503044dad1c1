/*
 * Plays a short pulse on an avatar view: a gender-coloured circle background plus a scale
 * animation. Running pulses are tracked in a static map keyed by view, so one view never runs two
 * at once. The map entry and the background are removed when the animation ends.
 */
package chat.room.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.chat.DrawableIds;
import com.brivotec.user.domain.User;

import java.util.HashMap;
import java.util.Map;

public class AvatarPulse {

    /**
     * Keys are strong references, so a view stays referenced here until its pulse ends.
     */
    public static final Map<View, AnimatorSet> animatorMap = new HashMap<>();

    public static void startPulse(final View view, User user) {
        if (view == null) {
            return;
        }
        // A second call while a pulse is running is ignored.
        if (animatorMap.get(view) != null) {
            return;
        }
        // The red circle is used only for a non-null user whose isGirl is true; a null user gets
        // blue.
        view.setBackgroundResource(user != null && user.isGirl() ? DrawableIds.bg_circle_red : DrawableIds.bg_circle_blue);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.45f, 1.0f);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleX.setDuration(500);
        // A repeat count of 3 means four plays of 500 ms, so 2000 ms per axis, each going from 1.0
        // to 1.45 and back.
        scaleX.setRepeatCount(3);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.45f, 1.0f);
        scaleY.setInterpolator(new LinearInterpolator());
        scaleY.setDuration(500);
        scaleY.setRepeatCount(3);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                if (view != null) {
                    AvatarPulse.animatorMap.remove(view);
                    view.setBackground(null);
                }
            }
        });
        animatorSet.start();
        // The entry is stored after start, and the end listener removes it along with the
        // background.
        animatorMap.put(view, animatorSet);
    }
}
