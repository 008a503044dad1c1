/*
 * Sets each RecyclerView item's left offset, using one value for adapter position 0 and another
 * for every later item.
 */
package com.milavia.video.mvp.main.decoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class ColumnLeftDecoration extends RecyclerView.ItemDecoration {
    private int firstColumnLeft;
    private int otherColumnLeft;

    /**
     * With this constructor otherColumnLeft stays 0, so only the first item is indented.
     */
    public ColumnLeftDecoration(int firstColumnLeft) {
        this.firstColumnLeft = firstColumnLeft;
    }

    public ColumnLeftDecoration(int firstColumnLeft, int otherColumnLeft) {
        this.firstColumnLeft = firstColumnLeft;
        this.otherColumnLeft = otherColumnLeft;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? firstColumnLeft : otherColumnLeft;
    }
}
