/*
 * Responds to a pull-to-refresh by turning off load-more on the fragment's recycler view, hiding
 * the empty view and calling the fragment's loadData, mirroring LoadMoreListener with the roles
 * swapped.
 */
package ui.listener;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.video.live.kotlin.fragment.AlaskaRefreshFragment;

import kotlin.jvm.internal.Intrinsics;
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AlaskaRefreshFragment fragment;

    public RefreshListener(AlaskaRefreshFragment alaskaRefreshFragment) {
        this.fragment = alaskaRefreshFragment;
    }

    @Override
    public final void onRefresh() {
        AlaskaRefreshFragment alaskaRefreshFragment = this.fragment;
        Intrinsics.checkNotNullParameter(alaskaRefreshFragment, "this$0");
        EndlessRecyclerView recyclerView = alaskaRefreshFragment.getRecyclerView();
        // Turning off load-more first keeps a scroll to the end from firing onLoadMore while the
        // reload runs; a missing recycler view or empty view is simply skipped.
        if (recyclerView != null) {
            recyclerView.setLoadMoreEnabled(false);
        }
        View alaskaEmptyLayout = alaskaRefreshFragment.getEmptyView();
        if (alaskaEmptyLayout != null) {
            alaskaEmptyLayout.setVisibility(View.GONE);
        }
        alaskaRefreshFragment.loadData();
    }
}
