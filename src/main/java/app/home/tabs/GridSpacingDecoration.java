/*
 * Sets grid item padding by view type and column for a GridLayoutManager. The column comes from
 * the span lookup. The first and last columns get a large outer gap and a smaller inner gap,
 * mirrored for RTL. With another layout manager, a null adapter, or a view type other than 0, 1, 3
 * or 4, the insets stay as super set them.
 */
package app.home.tabs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Each decoration converts both spacings once, when it is created; the examples below assume
     * they come to 16 and 8 pixels.
     */
    public final int largeSpacing = AppUtils.dpToPx(8.0f);
    public final int smallSpacing = AppUtils.dpToPx(4.0f);

    @Override  // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager;
        GridLayoutManager spanLayoutManager;
        super.getItemOffsets(outRect, view, parent, state);
        // Together these checks leave spanLayoutManager non-null only when the layout manager is a
        // GridLayoutManager.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || (layoutManager = parent.getLayoutManager()) == null) {
            spanLayoutManager = null;
        } else {
            spanLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        }
        if (spanLayoutManager != null) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            if (adapter != null) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                GridLayoutManager.SpanSizeLookup spanSizeLookup = spanLayoutManager.getSpanSizeLookup();
                // This runs for every laid-out child, so caching lets repeated span index and span
                // group lookups reuse earlier results.
                spanSizeLookup.setSpanGroupIndexCacheEnabled(true);
                spanSizeLookup.setSpanIndexCacheEnabled(true);
                int column = 0;
                int columnCount;
                try {
                    // Dividing by the item's span size turns span positions into column slots. For
                    // example, with 4 spans and span size 2, span index 2 gives column 1 of 2
                    // columns, which is the last one.
                    column = spanSizeLookup.getSpanIndex(childAdapterPosition, spanLayoutManager.getSpanCount()) / spanSizeLookup.getSpanSize(childAdapterPosition);
                    columnCount = spanLayoutManager.getSpanCount() / spanSizeLookup.getSpanSize(childAdapterPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                    columnCount = 0;
                }
                int itemViewType = adapter.getItemViewType(childAdapterPosition);
                // The first and last columns swap their outer/inner spacing in RTL layouts
                if (itemViewType != 0) {
                    if (itemViewType != 1) {
                        // Type 3 first resets to zero, then uses half the small gap on the inner
                        // side and the large gap on the outer side. Middle columns get 1.3 times
                        // the small gap on both sides: (int)(8 * 1.3f) = 10.
                        if (itemViewType == 3) {
                            outRect.set(0, 0, 0, 0);
                            if (column == 0) {
                                if (AppUtils.isRtlMode(AppUtils.getAppContext())) {
                                    int spacing = this.largeSpacing;
                                    outRect.set(this.smallSpacing / 2, 0, spacing, spacing);
                                    return;
                                }
                                int spacing = this.largeSpacing;
                                outRect.set(spacing, 0, this.smallSpacing / 2, spacing);
                            } else if (column != columnCount - 1) {
                                int spacing = (int) (((float) this.smallSpacing) * 1.3f);
                                outRect.set(spacing, 0, spacing, this.largeSpacing);
                            } else if (!AppUtils.isRtlMode(AppUtils.getAppContext())) {
                                int spacing = this.largeSpacing;
                                outRect.set(this.smallSpacing / 2, 0, spacing, spacing);
                            } else {
                                int spacing = this.largeSpacing;
                                outRect.set(spacing, 0, this.smallSpacing / 2, spacing);
                            }
                        } else if (itemViewType == 4) {
                            int spacing = this.largeSpacing;
                            outRect.set(spacing, spacing, spacing, spacing);
                        }
                    } else {
                        // Type 1 gets side gaps only, with no top or bottom gap.
                        int spacing = this.largeSpacing;
                        outRect.set(spacing, 0, spacing, 0);
                    }
                } else if (column == 0) {
                    if (AppUtils.isRtlMode(AppUtils.getAppContext())) {
                        int spacing = this.largeSpacing;
                        outRect.set(spacing / 2, 0, spacing, spacing);
                        return;
                    }
                    int spacing = this.largeSpacing;
                    outRect.set(spacing, 0, spacing / 2, spacing);
                } else if (column != columnCount - 1) {
                    int spacing = this.largeSpacing;
                    outRect.set(spacing / 2, 0, spacing / 2, spacing);
                } else if (!AppUtils.isRtlMode(AppUtils.getAppContext())) {
                    int spacing = this.largeSpacing;
                    outRect.set(spacing / 2, 0, spacing, spacing);
                } else {
                    int spacing = this.largeSpacing;
                    outRect.set(spacing, 0, spacing / 2, spacing);
                }
            }
        }
    }
}
