/*
 * Item decoration that spaces RecyclerView items so the gap between neighbors matches the gap at
 * the outer edges. In a grid, it works out the item's column and the number of columns from the
 * span lookup. Outer columns get full spacing outside and half spacing inside, and middle columns
 * get half on both sides. Other layouts get spacing on left, right and bottom, with top spacing
 * only on the first item.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            GridLayoutManager gridLayoutManager = null;
            if (layoutManager instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) layoutManager;
            }
            if (gridLayoutManager == null) {
                return;
            }

            int position = parent.getChildAdapterPosition(view);
            GridLayoutManager.SpanSizeLookup spanSizeLookup =
                    gridLayoutManager.getSpanSizeLookup();
            // Turns on the lookup's span and group index caches, which the getSpanIndex and
            // getSpanGroupIndex calls below then use.
            spanSizeLookup.setSpanIndexCacheEnabled(true);
            spanSizeLookup.setSpanGroupIndexCacheEnabled(true);
            int column = 0;
            int columnCount;
            try {
                // Columns are counted in units of this item's span size. With span count 4, an
                // item of span size 2 at span index 2 gets column 1 of 2, the last column. If the
                // lookup throws, columnCount is 0, so the item skips the single-column case.
                column = spanSizeLookup.getSpanIndex(position, gridLayoutManager.getSpanCount())
                        / spanSizeLookup.getSpanSize(position);
                columnCount = gridLayoutManager.getSpanCount() / spanSizeLookup.getSpanSize(position);
            } catch (Exception e) {
                e.printStackTrace();
                columnCount = 0;
            }
            // An item as wide as the grid, such as span size 4 of 4, forms its own column and gets
            // spacing on all four sides.
            if (columnCount == 1) {
                int offset = this.spacing;
                outRect.set(offset, offset, offset, offset);
            } else {
                int top = 0;
                int bottom = 0;
                int left = 0;
                int right = 0;
                // The inner halves add up between neighbors. With spacing 16, a first column's
                // right of 8 plus the next column's left of 8 gives 16, the same as the outer
                // edge. An odd spacing loses a pixel, as 15 / 2 is 7.
                if (column == 0) {
                    // For an RTL language the first column is treated as the right-hand one, so
                    // its full spacing goes on the right and the halves are mirrored.
                    if (AppUtils.isRtlLanguage(AppUtils.getLanguage())) {
                        left = spacing / 2;
                        right = spacing;
                    } else {
                        right = spacing / 2;
                        left = spacing;
                    }
                    bottom = spacing;
                } else if (column == columnCount - 1) {
                    if (AppUtils.isRtlLanguage(AppUtils.getLanguage())) {
                        right = spacing / 2;
                        left = spacing;
                    } else {
                        left = spacing / 2;
                        right = spacing;
                    }
                    bottom = spacing;
                } else {
                    left = spacing / 2;
                    right = spacing / 2;
                    bottom = spacing;
                }

                int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, gridLayoutManager.getSpanCount());
                // Only the first row gets top spacing; every row has bottom spacing, so one
                // spacing separates the rows.
                if (spanGroupIndex == 0) {
                    top = spacing;
                }
                outRect.set(left, top, right, bottom);
            }
        } else {
            int position = parent.getChildAdapterPosition(view);
            // Non-grid layouts follow the same rule vertically: top spacing goes only on adapter
            // position 0, so a single bottom spacing separates consecutive items.
            outRect.set(spacing,
                    position == 0 ? spacing : 0,
                    spacing,
                    spacing);
        }
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }
}
