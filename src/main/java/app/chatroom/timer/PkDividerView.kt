package app.chatroom.timer

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.chat.ViewIds
import app.parser.AppUtils
import d.a.svga.NoopCallback
import d.a.svga.SvgaHolder
import com.brivotec.chat.widgets.ChatProgressView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

class PkDividerView(val rootView: View) {
    val progressView: ChatProgressView = rootView.findViewById<ChatProgressView>(ViewIds.pk_progress_view)!!
    val dividerView: SVGAImageView = rootView.findViewById<SVGAImageView>(ViewIds.sv_divider)!!

    fun loadDividerSvga() {
        // Returns early while the divider is animating, so later width changes that call this again
        // skip the load.
        if (dividerView.isAnimating) {
            return
        }

        SvgaHolder.loadWithSize("pk_divider.svga", dividerView.width, dividerView.height, object : NoopCallback() {
            // The load callback holds only a weak reference, so a pending load does not keep this
            // view alive; if it has been collected, onComplete does nothing.
            private val ref = WeakReference(this@PkDividerView)

            override fun onComplete(videoItem: SVGAVideoEntity) {
                ref.get()?.apply {
                    val drawable = SVGADrawable(videoItem)
                    dividerView.setImageDrawable(drawable)
                    dividerView.startAnimation()
                }
            }
        })
    }

    class PositionListener(instance: PkDividerView) : ChatProgressView.ProgressListener {
        val owner = WeakReference(instance)

        override fun onWidthChanged(width: Int) {
            owner.get()?.also { instance ->
                val layoutParams = instance.dividerView.layoutParams as ViewGroup.MarginLayoutParams
                // Division binds before subtraction, so the divider starts half of 42 dp left of
                // the split. At 2x density: 300 - 84 / 2 = 258 px.
                layoutParams.marginStart = width - AppUtils.dpToPx(42F) / 2
                instance.dividerView.layoutParams = layoutParams
                instance.dividerView.visibility = View.VISIBLE
                instance.loadDividerSvga()
            }
        }
    }

    fun startProgressAnimation() {
        // Installed before the animation starts, so every width change during the animation moves
        // the divider.
        progressView.progressListener = PositionListener(this)
        val animator = ValueAnimator.ofInt(0, 1000)
        animator.duration = 500L
        animator.addUpdateListener(ChatProgressView.AnimationUpdateListener(progressView))
        animator.addListener(ChatProgressView.AnimationEndListener(progressView))
        animator.start()
    }

    fun setProgressValues(leftValue: Int, rightValue: Int) {
        var left = leftValue.toLong()
        var right = rightValue.toLong()
        // The raw values are stored before the zero-zero substitution, so the view keeps 0 and 0.
        progressView.leftCount = left
        progressView.rightCount = right
        // Both sides empty: split the bar evenly
        if (left == 0L && right == 0L) {
            left = 1000L
            right = 1000L
        }
        // Mode 1 gives the left share of the total: 300 and 100 give 0.75. Any other mode gives
        // left/right, which is 3.0 here and is then clamped.
        val ratio = if (progressView.mode == 1) left * 1.0F / (left + right) else left * 1.0F / right
        // Keeps each side at least animationStep (the minimum share) wide. With 0.1, a ratio of 0.97 becomes
        // 0.9 and 0.02 becomes 0.1.
        val percent = Math.max(Math.min(ratio, 1.0F - progressView.animationStep), progressView.animationStep)
        val splitX = (progressView.width * percent).toInt()
        progressView.leftBounds.set(0.0F, 0.0F, splitX.toFloat(), progressView.height.toFloat())
        progressView.rightBounds.set(splitX.toFloat(), 0.0F, progressView.width.toFloat(), progressView.height.toFloat())
        progressView.updateGradients()
        progressView.invalidate()
        progressView.progressListener?.onWidthChanged(splitX)
    }
}
