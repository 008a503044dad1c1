/*
 * Mutable holder for one AnimatorSet reference, assignable after construction.
 */
package d.a.o1.a.y.q.a.dialout;

import android.animation.AnimatorSet;

public class AnimatorSetHolder {
    public AnimatorSet animatorSet;
}
