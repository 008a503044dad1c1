/*
 * Lays out danmaku views that enter at the left edge and scroll right; a view leaves once its x
 * reaches the layout width.
 */
package app.danmaku.placement;

import android.view.View;

import com.brivotec.danmaku.DanmakuLayout;

import java.util.List;

public class RightScrollPlacement implements PlacementStrategy {
    public int counter = 0;
    public int laneCount = Math.max(1, 2);
    public int layoutWidth;

    @Override
    public boolean isOffScreen(View view) {
        // Only layoutItem sets layoutWidth, so call it first; before that, any x >= 0 counts as
        // off screen.
        return view.getX() >= ((float) this.layoutWidth);
    }

    @Override
    public void layoutItem(DanmakuLayout layout, View view, int rowIndex, int rowHeight) {
        this.layoutWidth = layout.getMeasuredWidth();
        int itemWidth = view.getMeasuredWidth();
        int itemHeight = view.getMeasuredHeight();
        int top = rowIndex * rowHeight;
        view.layout(-itemWidth, top, 0, itemHeight + top);
    }

    @Override
    public void offsetItem(View view, int distance) {
        view.offsetLeftAndRight(distance);
    }

    @Override
    public int pickSlot(List<View> children, int pattern) {
        // Ignores its arguments, so with laneCount 2 the results run 1, 0, 1, 0.
        this.counter++;
        return this.counter % this.laneCount;
    }
}
