/*
 * Sets item offsets: half the spacing on each side, so adjacent items sit one full spacing apart,
 * plus a top gap that depends on the item's adapter position.
 */
package com.milavia.video.mvp.main.effects;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class EffectListDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int threshold;

    public EffectListDecoration(int spacing, int threshold){
        this.spacing = spacing;
        this.threshold = threshold;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);
        // With spacing 20 and threshold 2, positions 0 and 1 get a top of 22 and later ones get 5.
        int top = pos < threshold ? (int) (spacing * 1.1f) : spacing / 4;
        int horizontal = spacing / 2;

        outRect.top = top;
        outRect.left = horizontal;
        outRect.right = horizontal;
    }
}
