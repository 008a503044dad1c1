/*
 * Sets per-item offsets so a grid RecyclerView gets equal gaps between columns, giving each cell a
 * share of spacing on each side.
 */
package com.syvano.choose;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    protected int spanCount;
    protected int spacing;
    protected boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * 按列均分 spacing；设置 includeEdge 时，两侧与第一行也留出 spacing
     **/

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes each item takes one span, so position 7 with spanCount 3 is column 1.
        int column = position % spanCount;
        if (includeEdge) {
            // Each cell's left and right add up to spacing. With spanCount 3 and spacing 9, the
            // columns get left/right 9/3, 6/6 and 3/9, so each inner gap is 3+6=9.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (int) ((column + 1) * spacing * 1f / spanCount);
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
