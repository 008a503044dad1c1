/*
 * Adds bottom spacing under the item at one adapter position of a RecyclerView and leaves every
 * other item's offsets alone.
 */
package com.milavia.video.mvp.main.decoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int targetPosition;
    public BottomSpacingDecoration(int spacing, int targetPosition) {
        this.spacing = spacing;
        this.targetPosition = targetPosition;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // The item is matched by adapter index, so with targetPosition 0 only the first item gets
        // the gap.
        if (parent.getChildAdapterPosition(view) == targetPosition) {
            rect.bottom = spacing;
        }
    }
}
