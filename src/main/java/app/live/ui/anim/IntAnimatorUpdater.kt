/*
 * Moves the owner's window horizontally by each integer value the animator produces, keeping the
 * vertical offset at zero.
 */
package app.live.ui.anim

import android.animation.ValueAnimator

class IntAnimatorUpdater(private val owner: TrumpetQueue) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val offsetX = (animation.animatedValue as Int)
        owner.window.updateOffset(offsetX, 0)
    }
}
