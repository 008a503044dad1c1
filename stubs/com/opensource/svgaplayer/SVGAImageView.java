// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by the registry.
// Written from the app's callers (81 files).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * ImageView that plays the {@link SVGADrawable} it shows: frame by frame at the animation's frame
 * rate, {@link #getLoops()} times (0: forever), telling the {@link SVGACallback}. After the last loop
 * or {@link #stopAnimation()} the frame is cleared when {@link #getClearsAfterStop()} is set.
 */
public class SVGAImageView extends ImageView {

    /**
     * Whether animations may play their sound. Shared by all views; this stand-in plays no audio,
     * so the flag is only kept for the app's sound switch.
     */
    public static boolean soundEnabled = true;

    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Kotlin callers set {@code loops} as a property, which needs this getter beside the setter. */
    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /** Shows the first frame of {@code videoItem} (not yet playing). */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
        drawable.setCleared(clearsAfterStop);
        drawable.setScaleType(getScaleType());
        setImageDrawable(drawable);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setScaleType(scaleType);
        }
    }

    /** Plays the shown animation from its first frame. Does nothing without an SVGA drawable. */
    public void startAnimation() {
        Drawable current = getDrawable();
        if (!(current instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) current;
        final SVGAVideoEntity item = drawable.getVideoItem();
        final int frames = item.getFrames();
        if (frames <= 0) {
            return;
        }
        cancelAnimator();
        drawable.setCleared(false);
        ValueAnimator va = ValueAnimator.ofInt(0, frames - 1);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration(Math.max(1L, frames * 1000L / Math.max(1, item.getFPS())));
        va.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                drawable.setCurrentFrame(frame);
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (clearsAfterStop) {
                    drawable.setCleared(true);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }
        });
        animator = va;
        va.start();
    }

    /** Stops, clearing the frame when {@link #getClearsAfterStop()} is set. */
    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Stops, clearing the frame when {@code clear} is set. */
    public void stopAnimation(boolean clear) {
        cancelAnimator();
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(clear);
        }
    }

    /** Shows frame {@code frame}, then plays on from there when {@code andPlay} is set. */
    public void stepToFrame(int frame, boolean andPlay) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        SVGADrawable svga = (SVGADrawable) drawable;
        cancelAnimator();
        svga.setCleared(false);
        svga.setCurrentFrame(Math.max(0, Math.min(frame, svga.getVideoItem().getFrames() - 1)));
        if (andPlay) {
            startAnimation();
            if (animator != null) {
                animator.setCurrentPlayTime(frame * 1000L / Math.max(1, svga.getVideoItem().getFPS()));
            }
        }
    }

    private void cancelAnimator() {
        if (animator != null) {
            ValueAnimator va = animator;
            animator = null;
            va.removeAllUpdateListeners();
            va.cancel();
            va.removeAllListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}
