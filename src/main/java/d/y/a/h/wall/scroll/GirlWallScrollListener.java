/*
 * Shows or hides a follow button layout when a RecyclerView settles after scrolling, based on the
 * first fully visible item. The layout is held weakly, so this listener does not keep it alive,
 * and nothing happens once it has been collected.
 */
package d.y.a.h.wall.scroll;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class GirlWallScrollListener extends RecyclerView.OnScrollListener {

    public WeakReference<View> viewRef;

    public GirlWallScrollListener(View followBtnLayout) {
        viewRef = new WeakReference<>(followBtnLayout);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Work is done only once scrolling stops, not on every intermediate state.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int firstPosition = -1;
            if (layoutManager instanceof GridLayoutManager) {
                firstPosition = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                firstPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            }
            Log.e("GirlWallScrollListener", "onScrollStateChanged: " + firstPosition);
            // A value of -1 comes from a layout manager that is neither grid nor linear, or from
            // no item being fully visible; in that case the visibility is left as it was.
            if (firstPosition < 0) {
                return;
            }
            // The view is hidden while one of the first items is fully visible
            View view = viewRef.get();
            // For example, a first fully visible position of 5 hides the view, and a position of 6
            // shows it.
            if (firstPosition < 6) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            } else {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
