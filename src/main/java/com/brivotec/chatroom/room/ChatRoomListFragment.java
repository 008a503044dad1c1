/*
 * Shows chat rooms from a configurable endpoint in a two-column grid with pull-to-refresh and
 * load-more, as the view side of TrendingRoomPresenter. The arguments decide whether a title row
 * appears and which path the presenter is built with; both are read lazily, as are the presenter
 * and adapter. Loaded ChatRoom objects are wrapped in RecommendChatRoom items, and a title marker
 * item can lead the list. handleViewTypeConverter and isTitleItem both test for that marker, so
 * view type and span size stay in step.
 */
package com.brivotec.chatroom.room;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;

import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import app.roomlist.ChatRoomItemClickListener;
import app.roomlist.ChatRoomListTypeConverter;
import app.roomlist.ChatRoomTitleViewHolder;
import app.roomlist.RecommendChatRoomViewHolder;
import app.roomlist.TrendingRoomPresenter;
import app.util3.AppUtils;
import app.widget.adapter.MultiTypeAdapter;
import app.util2.ToastUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.widget.AttachStateListener;
import app.ui.widget.ItemClickAdapter;
import app.ui.widget.SpacingItemDecoration;
import app.ui.widget.TitleSpanSizeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
public class ChatRoomListFragment extends RefreshFragment implements ChatRoomMvpView {
    public static final String ROOM_LIST_URL_KEY = "ROOM_LIST_URL_KEY";
    public static final String SHOW_TITLE_FLAG_KEY = "SHOW_TITLE_FLAG_KEY";
    public static final int SPAN_COUNT = 2;
    public static final Companion Companion = new Companion(null);
    /**
     * The presenter is built on first use from roomListUrl, so the arguments must be set before
     * getPresenter is first called.
     */
    public final Lazy presenter = AppUtils.lazyValue(() -> createPresenter(this));
    public final Lazy adapter = AppUtils.lazyValue(() -> createAdapter(this));
    /**
     * showTitle and roomListUrl read the arguments once and cache the result, so later changes to
     * the bundle are not seen.
     */
    public final Lazy showTitle = AppUtils.lazyValue(() -> readShowTitle(this));
    public final Lazy roomListUrl = AppUtils.lazyValue(() -> readRoomListUrl(this));

    @Override
    public void doRefresh() {
        // An empty string is passed on each call; true marks a refresh, and doLoadMore passes
        // false for the next page.
        this.getPresenter().loadRooms("", true);
    }

    @Override
    public void doLoadMore() {
        this.getPresenter().loadRooms("", false);
    }

    @Override
    public void initWidgets(Bundle arg) {
        super.initWidgets(arg);
        this.getPresenter().attach(this.getContext(), this);
        DefaultFooterView footerView = new DefaultFooterView(this.getActivity());
        // 0 is transparent and -1 is opaque white in ARGB.
        footerView.setBackgroundColor(0);
        footerView.setTextColor(-1);
        this.recyclerView.setLoadMoreFooterView(footerView);
        this.swipeRefreshLayout.setEnabled(true);
        this.swipeRefreshLayout.setRefreshing(true);
        // The presenter was attached just above, so it has a view before this first load starts.
        this.doRefresh();
    }

    @Override
    public void initAdapter() {
        MultiTypeAdapter adapter = this.getAdapter();
        // These type numbers must agree with handleViewTypeConverter: 0 for rooms and 1 for the
        // title.
        adapter.addTypeWithLayout(0, StoreLayoutIds.alaska_chatroom_item_vh, RecommendChatRoomViewHolder.class);
        adapter.addTypeWithLayout(1, StoreLayoutIds.item_chat_room_title, ChatRoomTitleViewHolder.class);
        RecyclerView listView = this.recyclerView;
        if (listView != null) {
            listView.addOnChildAttachStateChangeListener(new AttachStateListener(listView));
        }

        this.recyclerView.setAdapter(this.getAdapter());
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(app.parser.AppUtils.dpToPx(8.0F)));
        // A singleton listener is set as the adapter's item click callback.
        this.getAdapter().onItemClickCallback = ChatRoomItemClickListener.INSTANCE;
    }

    @Override
    public void doRequestCompleted() {
        // Only stops the spinner; each of the four result callbacks still calls finishRefresh.
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshSuccess(List<? extends ChatRoom> rooms) {
        ItemAdapter adapter = this.getAdapter();
        // Cleared before the null check, so a null or empty refresh leaves the list empty.
        adapter.clear();
        Collection filtered;
        if (rooms == null) {
            filtered = null;
        } else {
            filtered = CollectionsKt.toMutableList(rooms);
        }

        // empty is true for a null list and for a list with no rooms, and in both cases no items
        // are added.
        boolean empty = filtered != null && !filtered.isEmpty() ? false : true;
        if (!empty) {
            // Example: three rooms with showTitle true give four items, with the title at position
            // 0 and the rooms at positions 1 to 3.
            if ((Boolean) this.showTitle.getValue()) {
                adapter.addAll(AppUtils.singletonList(new ChatRoomViewHolder.ChatRoomTitleData()));
            }

            // Each room is wrapped so it fits the User-typed adapter.
            List items = new ArrayList();
            // Wraps the original rooms, not the result of CollectionsKt.e.
            Iterator iterator = rooms.iterator();

            while(iterator.hasNext()) {
                ChatRoom room = (ChatRoom)iterator.next();
                RecommendChatRoom item = new RecommendChatRoom();
                item.room = room;
                items.add(item);
            }

            adapter.addAll(items);
        }

        this.finishRefresh();
    }

    @Override
    public void onLoadMoreSuccess(List<? extends ChatRoom> rooms) {
        Collection filtered;
        if (rooms == null) {
            filtered = null;
        } else {
            filtered = CollectionsKt.toMutableList(rooms);
        }

        boolean empty = filtered != null && !filtered.isEmpty() ? false : true;
        // Appends only and never adds a title row, so a title can only appear at the top after a
        // refresh.
        if (!empty) {
            ItemAdapter adapter = this.getAdapter();
            List items = new ArrayList();
            Iterator iterator = rooms.iterator();

            while(iterator.hasNext()) {
                ChatRoom room = (ChatRoom)iterator.next();
                RecommendChatRoom item = new RecommendChatRoom();
                item.room = room;
                items.add(item);
            }

            adapter.addAll(items);
        }

        this.finishRefresh();
    }

    @Override
    public void onRefreshFailure(int statusCode, String error) {
        // Both failure paths show the same network error toast and ignore statusCode and error,
        // keeping the items already shown.
        ToastUtils.showLong(app.parser.AppUtils.getAppContext(), StringResources.res_network_err);
        this.finishRefresh();
    }

    @Override
    public void onLoadMoreFailure(int statusCode, String error) {
        ToastUtils.showLong(app.parser.AppUtils.getAppContext(), StringResources.res_network_err);
        this.finishRefresh();
    }

    @Override
    public int getContentLayout() {
        return StoreLayoutIds.fragment_chat_room_list;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // SPAN_COUNT is 2. In the four-item example, the title fills row one, rooms at positions 1
        // and 2 share row two, and position 3 sits alone.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
        // Title rows span the full width of the grid.
        Function1<Integer, Boolean> titleCheck = position -> isTitleItem(this, position);
        layoutManager.setSpanSizeLookup(new TitleSpanSizeLookup(titleCheck, 2));
        return layoutManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getPresenter().detach();
    }

    public final ItemClickAdapter<User, ?> getAdapter() {
        Lazy lazy = this.adapter;
        return (ItemClickAdapter)lazy.getValue();
    }

    public final TrendingRoomPresenter getPresenter() {
        Lazy lazy = this.presenter;
        return (TrendingRoomPresenter)lazy.getValue();
    }

    private static TrendingRoomPresenter createPresenter(ChatRoomListFragment fragment) {
        return new TrendingRoomPresenter((String) fragment.roomListUrl.getValue());
    }

    private static ItemClickAdapter createAdapter(ChatRoomListFragment fragment) {
        ChatRoomListTypeConverter converter = new ChatRoomListTypeConverter(fragment);
        return new ItemClickAdapter(converter);
    }

    private static boolean readShowTitle(ChatRoomListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // Without arguments or the key, the title row is off.
        return arguments != null ? arguments.getBoolean("SHOW_TITLE_FLAG_KEY", false) : false;
    }

    private static String readRoomListUrl(ChatRoomListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // The trending path is used when there are no arguments, no key, or a null value under the
        // key.
        String url = "/v1/channel/all/chatroom/trending/";
        if (arguments != null) {
            String value = arguments.getString("ROOM_LIST_URL_KEY", "/v1/channel/all/chatroom/trending/");
            if (value != null) {
                url = value;
            }
        }
        return url;
    }

    // Title rows use view type 1, room rows view type 0.
    public int handleViewTypeConverter(User data) {
        return data instanceof ChatRoomViewHolder.ChatRoomTitleData ? 1 : 0;
    }

    private static boolean isTitleItem(ChatRoomListFragment fragment, int position) {
        // Fetches the item at the given position and applies the same title-marker test as
        // handleViewTypeConverter.
        ItemClickAdapter<User, ?> adapter = fragment.getAdapter();
        Object data = adapter.getItem(position);
        return data instanceof ChatRoomViewHolder.ChatRoomTitleData;
    }

    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
