/*
 * Sets grid item offsets from the item's column by splitting one spacing value across the columns.
 * The reverse flag swaps which side gets the larger share and changes how top and bottom are set.
 */
package d.y.a.h.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.spacing.SpacingCallback;
import app.ui.spacing.SpacingStyle;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;

    public int spacing;

    public boolean reverse;

    public boolean firstRowTop;

    public SpacingCallback offsetProvider;

    public ItemSpacingDecoration(int spanCount, int spacing, boolean reverse) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reverse = reverse;
        this.firstRowTop = false;
    }

    public ItemSpacingDecoration(int spanCount, int spacing, boolean reverse, boolean firstRowTop) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reverse = reverse;
        this.firstRowTop = firstRowTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position alone, so every item is counted as one cell
        // wide.
        int column = itemPosition % spanCount;

        if (offsetProvider != null) {
            SpacingStyle style = (SpacingStyle) offsetProvider;
            int previousColumn = Math.max(0, itemPosition - 1) % spanCount;
        }

        if (reverse) {
            // For example, with spanCount 3 and spacing 30, columns 0, 1 and 2 get right offsets
            // of 30, 20 and 10 and left offsets of 10, 20 and 30.
            outRect.right = spacing - column * spacing / spanCount;
            outRect.left = (column + 1) * spacing / spanCount;

            if (itemPosition < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get right offsets of 0, 10 and
            // 20 and left offsets of 20, 10 and 0. The first row gets a top offset only when
            // firstRowTop is set.
            outRect.right = column * spacing / spanCount;
            outRect.left = spacing - (column + 1) * spacing / spanCount;
            if (itemPosition >= spanCount || firstRowTop) {
                outRect.top = spacing;
            }
        }
    }
}
