/*
 * Retries loading when the empty view is tapped: it hides the captured view, shows the fragment's
 * refresh spinner and calls loadData.
 */
package ui.listener;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.live.kotlin.fragment.AlaskaRefreshFragment;

import kotlin.jvm.internal.Intrinsics;
public final class RetryClickListener implements View.OnClickListener {

    public final View view;
    public final AlaskaRefreshFragment fragment;

    public RetryClickListener(View view, AlaskaRefreshFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // The captured view, not the clicked one passed as it, is hidden; EmptyViewBinder passes
        // the same view for both.
        View view = this.view;
        AlaskaRefreshFragment alaskaRefreshFragment = this.fragment;
        Intrinsics.checkNotNullParameter(alaskaRefreshFragment, "this$0");
        view.setVisibility(View.GONE);
        SwipeRefreshLayout swipeRefreshLayout = alaskaRefreshFragment.getSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        alaskaRefreshFragment.loadData();
    }
}
