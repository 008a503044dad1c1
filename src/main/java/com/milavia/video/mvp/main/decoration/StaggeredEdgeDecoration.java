package com.milavia.video.mvp.main.decoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredEdgeDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public StaggeredEdgeDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Even span indexes get the full spacing on the left and half on the right, odd ones
        // the reverse. With spacing 10 that is 10/5 and 5/10.
        if (params.getSpanIndex() % 2 == 0) {
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing;
        }

        outRect.bottom = spacing;
    }
}
