/*
 * Handles a load-more request from the endless recycler view: it disables pull-to-refresh, hides
 * the empty view and asks the fragment to refresh its data.
 */
package ui.listener;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.video.live.kotlin.fragment.AlaskaRefreshFragment;

import kotlin.jvm.internal.Intrinsics;
import com.aspsine.irecyclerview.OnLoadMoreListener;
public final class LoadMoreListener implements OnLoadMoreListener {
    public final AlaskaRefreshFragment fragment;
    public final EndlessRecyclerView recyclerView;

    public LoadMoreListener(AlaskaRefreshFragment alaskaRefreshFragment, EndlessRecyclerView endlessRecyclerView) {
        this.fragment = alaskaRefreshFragment;
        this.recyclerView = endlessRecyclerView;
    }

    @Override
    public final void onLoadMore() {
        AlaskaRefreshFragment alaskaRefreshFragment = this.fragment;
        EndlessRecyclerView endlessRecyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(alaskaRefreshFragment, "this$0");
        Intrinsics.checkNotNullParameter(endlessRecyclerView, "$this_apply");
        // Disabling swipe refresh keeps a pull gesture from starting a reload alongside this one;
        // nothing in this listener turns it back on.
        SwipeRefreshLayout swipeRefreshLayout = alaskaRefreshFragment.getSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
        // The empty view comes from the recycler view here, whereas RefreshListener asks the
        // fragment for it.
        View alaskaEmptyLayout = endlessRecyclerView.getEmptyView();
        if (alaskaEmptyLayout != null) {
            alaskaEmptyLayout.setVisibility(View.GONE);
        }
        alaskaRefreshFragment.refreshData();
    }
}
