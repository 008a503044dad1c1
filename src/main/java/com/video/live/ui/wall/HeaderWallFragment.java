/*
 * Single-column variant of the user wall that loads data through GirlWallCountryPresenter for the
 * current country tab. It reuses the parent's setup and lifecycle, changing only the layout, span
 * count, request tab, type 0 holder and click handling.
 */
package com.video.live.ui.wall;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.ui.widget.ItemClickAdapter;
import app.wall.girl.HeaderWallClickListener;
import app.wall.girl.holder.GirlListViewHolder;
import app.home.tabs.GirlWallCountryPresenter;

public class HeaderWallFragment extends GirlWallFragment {

    public HeaderWallFragment() {
        // Runs after the parent constructor, replacing its presenter before initWidgets attaches
        // it.
        presenter = new GirlWallCountryPresenter();
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_wall_with_header;
    }

    @Override
    public void doRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Unlike the parent, each refresh and load-more sends countryTab as the request item.
        presenter.loadPage(countryTab, true);
    }

    @Override
    public void doLoadMore() {
        presenter.loadPage(countryTab, false);
    }

    @Override
    public void setupAdapter(ItemClickAdapter<User, ?> adapter, @NonNull Context context) {
        // The parent's registrations come first; type 0 is then registered again with
        // GirlListViewHolder, the listener is cleared and the click callback is replaced.
        super.setupAdapter(adapter, context);
        adapter.addType(0, GirlListViewHolder.class);
        adapter.listener = null;
        adapter.onItemClickCallback = new HeaderWallClickListener(this, context);
    }
}
