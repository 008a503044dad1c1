/*
 * Lays out danmaku views that enter at the layout's right edge and scroll left: layoutItem places
 * a view just past that edge in its row, offsetItem moves it left, and isOffScreen reports true
 * once its right edge reaches x = 0. pickSlot chooses a row from a list that holds one view, or
 * null, per row index.
 */
package app.danmaku.placement;

import android.view.View;

import com.brivotec.danmaku.DanmakuLayout;

import java.util.ArrayList;
import java.util.List;

public class LeftScrollPlacement implements PlacementStrategy {
    @Override
    public boolean isOffScreen(View view) {
        return view.getX() + ((float) view.getWidth()) <= 0.0f;
    }

    @Override
    public void layoutItem(DanmakuLayout layout, View view, int rowIndex, int rowHeight) {
        int layoutWidth = layout.getMeasuredWidth();
        int itemWidth = view.getMeasuredWidth();
        int itemHeight = view.getMeasuredHeight();
        // For example, rowHeight 40 and rowIndex 2 give top 80.
        int top = rowHeight * rowIndex;
        view.layout(layoutWidth, top, itemWidth + layoutWidth, itemHeight + top);
    }

    @Override
    public void offsetItem(View view, int distance) {
        view.offsetLeftAndRight(-distance);
    }

    @Override
    public int pickSlot(List<View> children, int pattern) {
        // the low three bits of pattern select which thirds of the rows may be used
        boolean lane1 = (pattern % 2) == 1;
        int rest = pattern / 2;
        boolean lane2 = (rest % 2) == 1;
        boolean lane3 = ((rest / 2) % 2) == 1;
        int childCount = children.size();
        // The row count is divided by three and rounded half up, so 7 rows give 2 and the thirds
        // are rows 0-1, 2-3 and 4-6.
        int laneSize = (int) ((((float) childCount) / 3.0f) + 0.5f);
        List<Integer> eligibleLanes = new ArrayList<>();
        if (lane1) {
            for (int i = 0; i < laneSize; i++) {
                eligibleLanes.add(i);
            }
        }
        if (lane2) {
            for (int i = laneSize; i < laneSize * 2; i++) {
                eligibleLanes.add(i);
            }
        }
        if (lane3) {
            for (int i = laneSize * 2; i < childCount; i++) {
                eligibleLanes.add(i);
            }
        }
        int lane = 0;
        // An empty allowed row is returned at once, while an empty row outside the pattern becomes
        // the fallback.
        for (int i = 0; i < childCount; i++) {
            if (children.get(i) == null) {
                if (eligibleLanes.contains(i)) {
                    return i;
                }
                lane = i;
            }
        }
        float minRight = 2147483640.0f;
        // Picks the allowed row whose view's right edge is furthest left, and scanning downward
        // with <= sends ties to the lower index.
        for (int i = childCount - 1; i >= 0; i--) {
            if (eligibleLanes.contains(i) && children.get(i).getX() + ((float) children.get(i).getWidth()) <= minRight) {
                minRight = children.get(i).getX() + ((float) children.get(i).getWidth());
                lane = i;
            }
        }
        return lane;
    }
}
