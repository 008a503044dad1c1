/*
 * Adds spacing around single-span grid items: top spacing on items in the first positions, bottom
 * spacing on every such item, the edge spacing on the outer side of the first and last columns,
 * and half the column spacing elsewhere, mirrored for right-to-left layouts. On the first item
 * with a valid position, any edge spacing beyond the column spacing is moved into the
 * RecyclerView's horizontal padding, and the edge field is lowered to match for good. Offsets
 * apply only under a GridLayoutManager; items spanning more than one column keep zero offsets.
 */
package app.chat.list.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The defaults are 8 dp top, 16 dp bottom and 8 dp for both column and edge spacing, converted
     * to pixels when the decoration is built.
     */
    public int topSpacing = AppUtils.dpToPx(8);
    public int bottomSpacing = AppUtils.dpToPx(16);
    public int columnSpacing = AppUtils.dpToPx(8);
    public int edgeSpacing = AppUtils.dpToPx(8);

    public GridSpacingDecoration() {
    }

    /**
     * These values are used directly as pixels, with no dp conversion.
     */
    public GridSpacingDecoration(int top, int bottom, int column, int edge) {
        this.topSpacing = top;
        this.bottomSpacing = bottom;
        this.columnSpacing = column;
        this.edgeSpacing = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Views that have no adapter position, such as ones being removed, return -1 and get no
        // offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position != -1) {
            // With edge 24 and column 8, the list is padded by 16 on each side and edge becomes 8,
            // so this runs only once; vertical padding is reset to 0.
            if (this.edgeSpacing > this.columnSpacing) {
                int padding = this.edgeSpacing - this.columnSpacing;
                parent.setPadding(padding, 0, padding, 0);
                this.edgeSpacing = this.columnSpacing;
            }
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = params.getSpanSize();
                int spanIndex = params.getSpanIndex();
                int spanCount = gridLayoutManager.getSpanCount();
                // Layout direction 1 is right-to-left: the edge offsets are mirrored
                if (ViewCompat.getLayoutDirection(parent) == 1) {
                    if (spanSize == 1) {
                        // Positions below spanCount get top spacing, which matches the first row
                        // when every earlier item takes a single span.
                        if (position < spanCount) {
                            outRect.top = this.topSpacing;
                        }
                        outRect.bottom = this.bottomSpacing;
                        if (spanIndex == 0) {
                            outRect.right = this.edgeSpacing;
                            outRect.left = outRect.right >> 1;
                        } else if (spanIndex == spanCount - 1) {
                            outRect.left = this.edgeSpacing;
                            outRect.right = outRect.left >> 1;
                        } else {
                            outRect.right = this.columnSpacing >> 1;
                            outRect.left = outRect.right;
                        }
                    }
                } else if (spanSize == 1) {
                    if (position < spanCount) {
                        outRect.top = this.topSpacing;
                    }
                    outRect.bottom = this.bottomSpacing;
                    // With edge 8 and column 8 in three columns, span 0 gets left 8 and right 4,
                    // span 2 gets left 4 and right 8, and span 1 gets 4 on each side, so
                    // neighbours end up 8 apart.
                    if (spanIndex == 0) {
                        outRect.left = this.edgeSpacing;
                        outRect.right = outRect.left >> 1;
                    } else if (spanIndex == spanCount - 1) {
                        outRect.right = this.edgeSpacing;
                        outRect.left = outRect.right >> 1;
                    } else {
                        outRect.left = this.columnSpacing >> 1;
                        outRect.right = outRect.left;
                    }
                }
            }
        }
    }
}
