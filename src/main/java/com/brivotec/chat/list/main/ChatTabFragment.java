/*
 * Base for a chat tab that combines a header area, an app bar and an embedded ChatListFragment,
 * with the tab's own SwipeRefreshLayout standing in for the list's. initWidgets first lets the
 * subclass add its header and hide the title. It then creates the list through createListFragment,
 * turns off the list's own refresh, passes refreshAfterInit along and adds the list as a child
 * fragment. The tab registers itself as the list's RefreshListener, so its spinner turns on when a
 * first-page load starts and off when a result or a skipped refresh is reported.
 */
package com.brivotec.chat.list.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.fragments.BaseFragment;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import chat.list.main.AppBarOffsetListener;
import chat.list.main.ChatListRefreshTask;
import chat.list.main.SwipeRefreshListener;

import java.util.List;

public abstract class ChatTabFragment extends BaseFragment implements ChatListFragment.RefreshListener {
    public AppBarLayout appBar;
    public ChatListFragment listFragment;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Handler handler;
    public ViewGroup topContainer;

    /**
     * Copied into the list fragment in initWidgets, so setRefreshAfterInit must be called before
     * the widgets are created to have any effect.
     */
    public boolean refreshAfterInit = true;

    public ChatTabFragment() {
        // Delayed refresh tasks run on the main thread; onDestroyView removes any that are still
        // waiting.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.chat_main_tab_fragment;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        topContainer = (ViewGroup) this.findViewById(ViewIds.chat_top_container);
        appBar = (AppBarLayout) this.findViewById(ViewIds.app_bar);
        swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(ViewIds.refresh_view);

        TextView listTitle = (TextView) this.findViewById(ViewIds.tv_list_title);
        // The subclass hooks run before the list fragment is created and added.
        addHeaderView();
        if (listTitle != null) {
            hideTitle(listTitle);
        }
        listFragment = createListFragment();

        if (listFragment != null) {
            listFragment.setRefreshListener(this);
            listFragment.refreshEnabled = false;
            listFragment.setRefreshAfterInit(refreshAfterInit);
            // commitAllowingStateLoss lets the add go ahead even after state has been saved, in
            // which case the change may be lost when the fragment is restored.
            getChildFragmentManager().beginTransaction()
                    .add(ViewIds.chat_list_container, listFragment).commitAllowingStateLoss();
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        this.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    public ChatListFragment createListFragment() {
        return ChatListFragment.newInstance(getRequestPath());
    }

    public abstract String getRequestPath();

    public abstract void hideTitle(TextView tv);

    public abstract void addHeaderView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    public void doAutoRefresh() {
        // If the list fragment does not exist yet, the refresh task waits 200 ms; otherwise it is
        // posted with no delay.
        long delay = listFragment == null ? 200L : 0L;
        handler.postDelayed(new ChatListRefreshTask(this, true), delay);
    }

    @Override
    public void onRefreshResult(List<ChatRoom> rooms) {
        // Also called with null when the list skips a refresh, so the spinner stops in that case
        // too.
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        this.swipeRefreshLayout.setRefreshing(true);
    }

    public void setRefreshAfterInit(boolean refresh) {
        this.refreshAfterInit = refresh;
    }
}
