/*
 * Gives only the adapter's first item a top gap of topOffset pixels; every other item keeps the
 * offsets the superclass sets.
 */
package com.milavia.video.mvp.main.videolist.follow;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class FollowItemDecoration extends RecyclerView.ItemDecoration {

    private final int topOffset;

    public FollowItemDecoration(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Views that are being removed report NO_POSITION (-1), so they never get the gap.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = topOffset;
        }
    }
}
