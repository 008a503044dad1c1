/*
 * Base class for floating-heart animations. It holds an AnimConfig of sizes and random ranges,
 * builds the random curved Path a heart follows, and supplies a random tilt. Subclasses implement
 * playAnimation, and the subclass shown here calls createPath and randomAngle once for each heart.
 * AnimConfig.fromAttributes reads styled attributes and falls back to resource defaults.
 */
package com.milavia.video.mvp.story.view;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class HeartAnimator {

    protected final AnimConfig config;
    private final Random random;

    public HeartAnimator(AnimConfig config) {
        this.config = config;
        random = new Random();
    }

    /**
     * nextFloat lies in [0, 1), so the angle falls in [-14.3, 14.3) degrees.
     */
    public float randomAngle() {
        return random.nextFloat() * 28.6f - 14.3f;
    }

    /**
     * Builds two joined cubic curves that rise from (initX, target height − initY) to a point
     * randomLength higher, swaying sideways by random offsets. Random.nextInt needs bezierXRand,
     * lengthRand and xPointFactor above zero, and bezierFactor must not be zero.
     */
    public Path createPath(AtomicInteger index, View target, int speed) {
        int bezierXRand = random.nextInt(config.bezierXRand);

        int bezierXRand2 = random.nextInt(config.bezierXRand);

        int startHeight = target.getHeight() - config.initY;


        // The rise grows with speed and with index, the count passed in by the caller. A
        // lengthRand roll of 50, length 300, speed 2 and index 2 give 50 + 600 + 30 = 680.
        int randomLength = random.nextInt(config.lengthRand) + config.length * speed + index.intValue() * 15;
        // With bezierFactor 6, a rise of 680 gives pixel 113, the vertical pull of the control
        // points. Starting at 900, the curve ends at 220 and its two halves join at 560.
        int pixel = randomLength / config.bezierFactor;

        int xPoint = random.nextInt(config.xPointFactor);
        int controlPoint1 = startHeight - pixel;
        int endHeight = startHeight - randomLength;
        int controlPoint2 = startHeight - randomLength / 2;


        Path path = new Path();
        path.moveTo(config.initX, startHeight);

        // 2 points
        path.cubicTo(
                config.initX,
                controlPoint1,
                xPoint + bezierXRand,
                controlPoint2 + pixel,
                xPoint + bezierXRand,
                controlPoint2
        );

        // 2 points
        path.moveTo(xPoint + bezierXRand, controlPoint2);
        // The second curve starts at the first one's end point, so the halves meet without a jump,
        // even though moveTo begins a new contour there.
        path.cubicTo(
                xPoint + bezierXRand,
                controlPoint2 - pixel,
                xPoint + bezierXRand2,
                endHeight + pixel,
                xPoint + bezierXRand2,
                endHeight
        );
        return path;
    }

    public abstract void playAnimation(View target, ViewGroup container);

    /**
     * Mutable settings, mostly in pixels. bezierFactor is a divisor, and duration is passed to
     * Animation.setDuration in milliseconds by the subclass.
     */
    public static class AnimConfig {
        public int initX;
        public int initY;

        public int bezierXRand;//控制点x随机数

        public int length;//动画长度
        public int lengthRand;
        public int bezierFactor;

        public int xPointFactor;//x轴系数

        public int width;
        public int height;
        public int duration;

        // Indices refer to attributes of R.styleable.HeartLayout
        static AnimConfig fromAttributes(TypedArray attributes) {
            final AnimConfig config = new AnimConfig();
            Resources resources = attributes.getResources();
            // Dimensions are truncated to whole pixels. Attributes that are absent take the named
            // resource values.
            config.initX = (int) attributes.getDimension(6, resources.getDimensionPixelOffset(R.dimen.heart_anim_init_x));
            config.initY = (int) attributes.getDimension(7, resources.getDimensionPixelOffset(R.dimen.heart_anim_init_y));
            config.bezierXRand = (int) attributes.getDimension(9, resources.getDimensionPixelOffset(R.dimen.heart_anim_bezier_x_rand));

            config.length = (int) attributes.getDimension(0, resources.getDimensionPixelOffset(R.dimen.heart_anim_length));
            config.lengthRand = (int) attributes.getDimension(1, resources.getDimensionPixelOffset(R.dimen.heart_anim_length_rand));
            config.bezierFactor = attributes.getInteger(3, resources.getInteger(R.integer.heart_anim_bezier_factor));
            config.xPointFactor = (int) attributes.getDimension(8, resources.getDimensionPixelOffset(R.dimen.heart_anim_x_point_factor));
            config.width = (int) attributes.getDimension(5, resources.getDimensionPixelOffset(R.dimen.heart_size_width));
            config.height = (int) attributes.getDimension(4, resources.getDimensionPixelOffset(R.dimen.heart_size_height));
            config.duration = attributes.getInteger(2, resources.getInteger(R.integer.anim_duration));
            return config;
        }
    }
}
