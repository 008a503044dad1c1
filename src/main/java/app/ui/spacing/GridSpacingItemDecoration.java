/*
 * Item decoration that spaces a RecyclerView grid evenly. Each item gets left and right offsets
 * from its column and top or bottom offsets from its row. With includeEdge the outer edges get
 * full spacing too; without it, only the gaps between items do.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public SpacingCallback callback;
    public boolean includeEdge;
    public boolean showTopSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        showTopSpacing = false;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean showTopSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.showTopSpacing = showTopSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (callback != null) {
            SpacingStyle style = (SpacingStyle) callback;
            // computed but not applied to the offsets below
            int previousColumn = Math.max(0, position - 1) % spanCount;
        }

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so
            // every gap and both edges total 30. Integer division truncates when spacing isn't
            // divisible by spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0, leaving 30 between columns.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // showTopSpacing also spaces the first row from the top.
            if (position >= spanCount || showTopSpacing) {
                outRect.top = spacing; // item top
            }
        }
    }
}
