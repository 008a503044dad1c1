/*
 * Splits the gap between staggered-grid columns by span index parity, with no outer side inset and
 * full spacing below every item.
 */
package com.milavia.video.mvp.main.decoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    public StaggeredSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // With spacing 10, span 0 gets left 0 and right 5 and span 1 gets left 5 and right 0, so
        // the two columns end up 10 pixels apart.
        if (params.getSpanIndex() % 2 == 0) {
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = 0;
        }
        outRect.bottom = spacing;
    }
}
