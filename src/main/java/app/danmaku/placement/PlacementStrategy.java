/*
 * Contract for placing danmaku views: lay one out in a row, shift it each step, test whether it is
 * off screen, and pick a row.
 */
package app.danmaku.placement;

import android.view.View;

import com.brivotec.danmaku.DanmakuLayout;

import java.util.List;

public interface PlacementStrategy {
    boolean isOffScreen(View view);

    void layoutItem(DanmakuLayout layout, View view, int rowIndex, int rowHeight);

    void offsetItem(View view, int distance);

    int pickSlot(List<View> list, int i);
}
