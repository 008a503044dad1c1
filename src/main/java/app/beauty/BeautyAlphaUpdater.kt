/*
 * Drives the fade of the activity's effect and filter icons from a ValueAnimator, reading each
 * frame's value as a float alpha.
 */
package app.beauty

import android.animation.ValueAnimator
import com.video.live.ui.match.FUBeautyActivity

class BeautyAlphaUpdater(private val activity: FUBeautyActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        activity.binding.effectIcon.alpha = alpha
        activity.binding.filterIcon.alpha = alpha
        // The filter icon also scales with the same value, so it shrinks while fading.
        activity.binding.filterIcon.scaleX = alpha
        activity.binding.filterIcon.scaleY = alpha
    }
}
