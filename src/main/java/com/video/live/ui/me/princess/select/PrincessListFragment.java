/*
 * A pick-one list of Viewer items, loaded in pages through the presenter's store. doRefresh resets
 * the shared page counter to 0, and doLoadMore advances it before each fetch. Refreshed data
 * replaces the adapter's items, while loaded-more data is appended. The enclosing dialog reads the
 * choice back through getSelectedItem, which looks at each item's selected flag.
 */
package com.video.live.ui.me.princess.select;

import android.os.Bundle;

import com.brivotec.ui.fragments.RefreshFragment;
import com.simple.mvp.views.RefreshAndLoadMvpView;
import com.video.mini.R;

import app.user.model.Viewer;
import app.ui.widget.ItemClickAdapter;
import app.princess.display.edit.list.LoadMoreCallback;
import app.princess.display.edit.list.PrincessListClickListener;
import app.princess.display.edit.list.PrincessListItemHolder;
import app.princess.display.edit.list.PrincessListPresenter;
import app.princess.display.edit.list.RefreshCallback;

import java.util.Iterator;
import java.util.List;

public class PrincessListFragment extends RefreshFragment implements RefreshAndLoadMvpView<Viewer> {

    public final ItemClickAdapter<Viewer, ?> adapter = new ItemClickAdapter<>();
    public final PrincessListPresenter presenter = new PrincessListPresenter();

    @Override
    public void doLoadMore() {
        // Pre-increment, so the first load-more after a refresh (page 0) requests page 1, then 2,
        // and so on.
        int page = ++presenter.page;
        presenter.store.fetchUserList(page, new LoadMoreCallback(presenter));
    }

    @Override
    public void doRefresh() {
        // Resetting here keeps the counter consistent with the replaced list, so the next
        // doLoadMore continues from page 1.
        presenter.page = 0;
        presenter.store.fetchUserList(0, new RefreshCallback(presenter));
    }

    /**
     * Scans the adapter's items in order and returns null when the list is empty or no item has
     * selected set.
     */
    public Viewer getSelectedItem() {
        // first item marked as selected in the list
        Iterator iterator = adapter.items.iterator();
        while (iterator.hasNext()) {
            Viewer item = (Viewer) iterator.next();
            if (item.selected) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void initAdapter() {
        adapter.addTypeWithLayout(0, R.layout.princess_select_item, PrincessListItemHolder.class);
        // The click listener receives this fragment, so item clicks can act on its adapter and
        // items.
        adapter.onItemClickCallback = new PrincessListClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        // Attached before the doRefresh below, so the presenter already has this view when the
        // first page arrives.
        presenter.attach(this.getContext(), this);
        swipeRefreshLayout.setRefreshing(true);
        doRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public void onLoadMoreDataSet(List<Viewer> data) {
        adapter.addAll(data);
        finishRefresh();
    }

    @Override
    public void onRefreshDataSet(List<Viewer> data) {
        // Clearing first makes a refresh replace the list instead of appending duplicates of page
        // 0.
        adapter.clear();
        adapter.addAll(data);
        finishRefresh();
    }
}
