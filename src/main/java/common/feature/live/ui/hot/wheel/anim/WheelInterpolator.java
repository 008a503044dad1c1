package common.feature.live.ui.hot.wheel.anim;

import android.animation.TimeInterpolator;

/**
 * Spin curve: the speed rises evenly up to its peak at the given fraction of the time, then falls
 * evenly to a stop at the end (a triangular speed profile, so the value still ends at 1).
 */
public class WheelInterpolator implements TimeInterpolator {
    public final float peak;

    public WheelInterpolator(float peak) {
        this.peak = peak;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= peak) {
            return input * input / peak;
        }
        float after = input - peak;
        return peak + 2 * after - after * after / (1 - peak);
    }
}
