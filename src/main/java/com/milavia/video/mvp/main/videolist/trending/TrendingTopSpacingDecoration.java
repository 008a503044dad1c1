/*
 * Item decoration for the trending staggered grid. It keeps the base class's spacing for every
 * item, then overrides the top offset of adapter positions 0 and 1 with a separate, larger value.
 */
package com.milavia.video.mvp.main.videolist.trending;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.milavia.video.mvp.main.decoration.StaggeredSpacingDecoration;

public class TrendingTopSpacingDecoration extends StaggeredSpacingDecoration {
    /**
     * Holds the top spacing, not the base spacing passed to super; the two constructor arguments
     * are kept apart here.
     */
    private final int spacing;

    public TrendingTopSpacingDecoration(int spacing, int topSpacing) {
        super(spacing);
        this.spacing = topSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Any position other than 0 and 1, including NO_POSITION (-1) for a view being removed,
        // keeps whatever top offset the base class set.
        int position = parent.getChildAdapterPosition(view);
        // The first row of the two-column grid gets the extra top spacing
        switch (position) {
        case 0:
            outRect.top = spacing;
            break;
        case 1:
            outRect.top = spacing;
            break;

        }
    }
}
