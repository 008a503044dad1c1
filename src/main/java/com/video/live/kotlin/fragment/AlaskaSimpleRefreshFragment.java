/*
 * Refresh fragment that takes its views from one fixed list layout. initWidgets looks up five
 * required views in the inflated content and stores them in a LinkListBinding. Only after that
 * does it run the parent setup. The view getters read from that binding and return null until it
 * exists. The list uses a vertical linear layout manager, and subclasses still provide initViews,
 * refreshData and loadData.
 */
package com.video.live.kotlin.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.EndlessRecyclerView;

import app.links.LayoutIds;
import app.links.PermissionViewIds;
import app.links.view.LinkListBinding;

public abstract class AlaskaSimpleRefreshFragment<T> extends AlaskaRefreshFragment<T> {

    /**
     * Null until initWidgets has found every required view; the three view getters depend on it.
     */
    public LinkListBinding binding;


    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_simple_refresh_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // contentView is expected to be the inflated root of getContentLayout, and it is cast to
        // LinearLayout when the binding is built.
        View rootView = this.contentView;
        // viewId always holds the id of the lookup in progress. When a lookup returns null, that
        // id is the one named in the exception; for example, a missing recycler view reports
        // recycler_view.
        int viewId = PermissionViewIds.back_iv;
        ImageView backIv = (ImageView)rootView.findViewById(viewId);
        if (backIv != null) {
            viewId = PermissionViewIds.empty_view_stub;
            ViewStub emptyViewStub = (ViewStub)rootView.findViewById(viewId);
            if (emptyViewStub != null) {
                viewId = PermissionViewIds.recycler_view;
                EndlessRecyclerView recyclerView = (EndlessRecyclerView)rootView.findViewById(viewId);
                if (recyclerView != null) {
                    viewId = PermissionViewIds.swipe_refresh_layout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(viewId);
                    if (swipeRefreshLayout != null) {
                        viewId = PermissionViewIds.title_layout;
                        RelativeLayout titleLayout = (RelativeLayout)rootView.findViewById(viewId);
                        if (titleLayout != null) {
                            // A root that is not a LinearLayout makes this cast throw
                            // ClassCastException.
                            binding = new LinkListBinding((LinearLayout)rootView, backIv, emptyViewStub, recyclerView, swipeRefreshLayout, titleLayout);
                            // The parent setup reads views through the getters, so it must run
                            // after binding is set; called earlier, every getter would return null
                            // and all wiring would be skipped.
                            super.initWidgets(savedInstanceState);
                            return;
                        }
                    }
                }
            }
        }
        // The resource name makes the error message readable instead of a raw integer id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new manager is returned on every call.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public View getEmptyView() {
        return binding == null ? null : binding.emptyStub;
    }

    @Override
    public EndlessRecyclerView getRecyclerView() {
        return binding == null ? null : binding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding == null? null : binding.refreshLayout;
    }
}
