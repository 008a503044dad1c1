/*
 * Item decoration that gives each grid cell half the spacing on the left and on the right and the
 * full spacing below. Neighbouring cells therefore end up one full spacing apart horizontally.
 */
package com.syvano.statusmaker;

import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int gridColumns;

    public GridSpacingDecoration(int spacing, int gridColumns) {
        this.spacing = spacing;
        this.gridColumns = gridColumns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final GridLayoutManager.LayoutParams lp =
                (GridLayoutManager.LayoutParams) view.getLayoutParams();

        // Integer division: an odd spacing such as 5 gives 2 per side, a 4-pixel gap between
        // cells.
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
        outRect.bottom = spacing;
    }
}
