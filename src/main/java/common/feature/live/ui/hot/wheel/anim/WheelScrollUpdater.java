package common.feature.live.ui.hot.wheel.anim;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a wheel column by the growth of the animated scroll distance since the last frame.
 */
public class WheelScrollUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RecyclerView recyclerView;
    public int lastValue;

    public WheelScrollUpdater(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // A new spin starts again from the animator's first value, after the column was reset to
        // its first row.
        if (value < lastValue) {
            lastValue = 0;
        }
        recyclerView.scrollBy(0, value - lastValue);
        lastValue = value;
    }
}
