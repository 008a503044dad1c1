/*
 * Item decoration that puts a fixed gap after each RecyclerView item on its trailing side, on the
 * right in left-to-right layouts and on the left in right-to-left ones, and drops the gap after
 * the last item.
 */
package ui.mvp.proxy;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;

public class EndSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int offset;

    public EndSpaceItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Direction comes from the app context, not from the RecyclerView itself, so all lists
        // follow the app-wide setting.
        boolean isRtl = AppUtils.isRtlMode(AppUtils.getAppContext());
        if (isRtl) {
            outRect.left = offset;
        } else {
            outRect.right = offset;
        }

        // The gap is set before this check, so without an adapter every item, the last one
        // included, keeps the offset.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int adapterCount = adapter.getItemCount();
        // With offset 10 and 5 items, positions 0 to 3 get 10 on the trailing side and position 4
        // gets 0.
        if (parent.getChildLayoutPosition(view) == adapterCount - 1) {
            if (isRtl) {
                outRect.left = 0;
            } else {
                outRect.right = 0;
            }
        }
    }
}
