/*
 * Runs the room tab of the search screen. It shows results in a two-column grid, sends keywords to
 * a SearchChatRoomsPresenter and takes results back through the SearchChatRoomsMvpView callbacks.
 * postSearchRoom shows a loading dialog and logs a tracking event before asking the presenter, and
 * both result callbacks dismiss that dialog. The keywords field keeps the last keyword sent, so a
 * repeated keyword is skipped unless the search is forced.
 */
package com.brivotec.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewStub;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.chat.list.mvp.SearchChatRoomsMvpView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.fragments.BaseFragment;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import d.a.logger.bundle.EventProxy;
import app.chat.ColorRes2;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.list.ChatListAdapter;
import app.chat.list.decoration.GridSpacingDecoration;
import app.chat.list2.SearchChatRoomsPresenter;
import app.chat.room.push.LoadingDialog;
import app.parser.ContextUtils;
import ui.search.RoomAttachListener;
import ui.search.RoomClickListener;
import ui.search.RoomEmptyViewBinder;
import ui.search.SearchTracker;
import app.util2.ToastUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

import java.util.List;

public class SearchRoomFragment extends BaseFragment implements SearchChatRoomsMvpView {
    public ItemAdapter<ChatRoom, ?> adapter;
    public String keywords;
    public LoadingDialog loadingDialog;
    public SearchChatRoomsPresenter presenter;
    public EndlessRecyclerView recyclerView;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // The presenter is created first but attached only at the end of the method, after the
        // list and its listeners are set up.
        this.presenter = new SearchChatRoomsPresenter();
        this.recyclerView = (EndlessRecyclerView) findViewById(ViewIds.search_list);
        // Load-more is off, so each search result replaces the whole grid rather than extending
        // it.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        recyclerView.setBackgroundColor(getResources().getColor(ColorRes2.ui_color_ffffff));
        this.adapter = createAdapter();
        adapter.setListener(new RoomClickListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView((ViewStub) findViewById(ViewIds.search_empty_vb));
        RoomEmptyViewBinder emptyViewBinder = new RoomEmptyViewBinder(this);
        // The recycler view hands the binder on to its wrapper adapter if setAdapter already
        // created one.
        recyclerView.setOnEmptyViewInflateListener(emptyViewBinder);
        recyclerView.addOnChildAttachStateChangeListener(new RoomAttachListener(this));
        this.presenter.attach(getActivity(), this);
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_search_room;
    }

    public ItemAdapter<ChatRoom, ? extends ItemViewHolder<ChatRoom>> createAdapter() {
        return new ChatListAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // The dialog is dismissed before the presenter detaches, so a search still in flight
        // cannot leave the dialog showing.
        this.presenter.detach();
    }

    public void postSearchRoom(String keyword, boolean forceSearch) {
        // A search runs only for a non-empty keyword that differs from the last one, unless
        // forceSearch is set. With keywords "cat", postSearchRoom("cat", false) does nothing and
        // postSearchRoom("cat", true) searches again.
        if (!TextUtils.isEmpty(keyword) && (forceSearch || !TextUtils.equals(this.keywords, keyword))) {
            // The keyword is stored before any result arrives, so after a failed search the same
            // keyword is skipped again unless forceSearch is true.
            this.keywords = keyword;
            // The dialog is created once and reused by later searches. If the fragment has no
            // activity yet, loadingDialog stays null when it is passed to showDialog.
            if (this.loadingDialog == null && getActivity() != null) {
                this.loadingDialog = new LoadingDialog(getActivity());
            }
            ContextUtils.showDialog(this.loadingDialog);
            EventProxy.INSTANCE.createProxy(SearchTracker.class).trackSearch(keyword, "chatroom");
            this.presenter.searchChatRooms(keyword);
        }
    }

    public void dismissLoading() {
        if (this.loadingDialog != null) {
            ContextUtils.dismissDialog(this.loadingDialog);
        }
    }

    @Override
    public void onSearchSuccess(List<ChatRoom> chatRooms) {
        dismissLoading();
        // An empty result shows a toast, but the grid is still cleared below, so the old results
        // disappear.
        if (ContextUtils.isEmptyCollection(chatRooms)) {
            ToastUtils.showLong(ContextUtils.getAppContext(), StringResources.search_room_not_found);
        }
        // Clearing before addAll makes each successful search replace the list instead of
        // appending to it.
        this.adapter.clear();
        this.adapter.addAll(chatRooms);
    }

    @Override
    public void onSearchFailure() {
        dismissLoading();
        ToastUtils.showLong(ContextUtils.getAppContext(), StringResources.connection_failed);
    }
}
