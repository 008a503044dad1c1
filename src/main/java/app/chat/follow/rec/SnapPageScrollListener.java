/*
 * Turns settle events of a snapping RecyclerView into page changes. On each scroll state change it
 * asks the SnapHelper which view is snapped. Once the list is idle on a position different from
 * the last one recorded, it stores that position, logs a "slide_recommend_user_dialog" event and
 * sets the owning holder's title to that page's name.
 */
package app.chat.follow.rec;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.chat.stats.ChatRoomAnalytics;
import app.parser.AppUtils;

import java.util.Objects;

public class SnapPageScrollListener extends RecyclerView.OnScrollListener {
    public final PageChangeListener pageListener;
    /**
     * Starting at -1 makes the first settle count as a change at any position, including 0.
     */
    public int snapPosition = -1;

    public final SnapHelper snapHelper;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View findSnapView = this.snapHelper.findSnapView(layoutManager);
        // With no snapped view the position falls back to 0.
        int position = findSnapView != null ? layoutManager.getPosition(findSnapView) : 0;
        if (this.pageListener != null) {
            Objects.requireNonNull(this.pageListener);
            // State 0 is idle. Repeated idle callbacks on the same page neither log again nor
            // retitle.
            if (newState == 0 && this.snapPosition != position) {
                this.snapPosition = position;
                PageChangeListener inner = this.pageListener;
                Objects.requireNonNull(inner);
                ChatRoomAnalytics.logEvent("slide_recommend_user_dialog", new Bundle());
                // The cast means only FollowRecPageViewHolder.PageListener works here. The bounds
                // check skips retitling when the pages list is empty or shorter than the snapped
                // position.
                if (AppUtils.isNotEmptyCollection(((FollowRecPageViewHolder.PageListener) inner).holder.pages) && position >= 0 && position < ((FollowRecPageViewHolder.PageListener) inner).holder.pages.size()) {
                    ((FollowRecPageViewHolder.PageListener) inner).holder.titleView.setText(((FollowRecPageViewHolder.PageListener) inner).holder.pages.get(position).name);
                    return;
                }
                return;
            }
        }
    }

    public SnapPageScrollListener(SnapHelper snapHelper, PageChangeListener pageChangeListener) {
        this.snapHelper = snapHelper;
        this.pageListener = pageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        PageChangeListener listener = this.pageListener;
    }

    public abstract static class PageChangeListener {
    }
}
