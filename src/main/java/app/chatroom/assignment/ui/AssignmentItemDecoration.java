/*
 * Adds spacing around assignment list items: 8 dp on the left, right and bottom, with no gap on
 * top.
 */
package app.chatroom.assignment.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;

public final class AssignmentItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Grid layouts get no offsets at all, so this spacing applies only under other layout
        // managers.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            int itemSpacing = AppUtils.dpToPx(8.0f);
            outRect.set(itemSpacing, 0, itemSpacing, itemSpacing);
        }
    }
}
