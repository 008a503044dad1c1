/*
 * Three dots that each pulse from full size down to 30% and back, staggered so the pulse travels
 * across them. createAnimators starts three repeating animators that write into the shared scales
 * array and request a redraw; draw reads that array and paints the circles centred in the target
 * view.
 */
package com.syvano.list.footerview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.LinkedList;
import java.util.List;

/**
 * The indicator looks like a triple dot flash
 *
 */
public class TripleDotIndicator extends AnimationIndicator {

    /**
     * Current scale per dot, written by the animators and read by draw.
     */
    private float[] scales = {1, 1, 1};

    @Override
    public List<Animator> createAnimators() {
        List<Animator> animators = new LinkedList<>();
        // Offsets of 120 ms each make the dots pulse one after another.
        final int delays[] = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
            scaleAnim.setDuration(750);
            // -1 repeats forever, so the animator runs until ended or cancelled.
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    invalidateTarget();
                }
            });
            scaleAnim.start();
            animators.add(scaleAnim);
        }

        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // For a 100 by 40 view the radius is (40 - 8) / 6, about 5.33, and the x below is 50 -
        // (10.67 + 4) = 35.33, so the centres land at 35.33, 50 and 64.67 with the middle dot
        // centred.
        float radius = (Math.min(getTargetWidth(), getTargetHeight()) - circleSpacing * 2) / 6;
        float x = getTargetWidth() / 2 - (radius * 2 + circleSpacing);
        float y = getTargetHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }
}
