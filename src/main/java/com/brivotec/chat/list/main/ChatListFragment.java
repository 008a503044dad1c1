/*
 * Paged grid of chat rooms loaded from a configurable request path, used on its own or inside a
 * tab that follows its refresh progress. The presenter is created and attached when the view is
 * inflated. The first page is requested when the adapter is set up, unless refreshAfterInit is
 * false. Later pages come from doLoadMore, or from a KeyHolder event that names this page
 * position. Results arrive in onRefreshDataSet or onLoadMoreDataSet, which update the adapter,
 * record the refresh time for each pagePosition, open a pending room if one was requested and copy
 * visible rooms into RoomQueue.
 */
package com.brivotec.chat.list.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.base.ChatRefreshFragment;
import com.brivotec.chat.list.mvp.ChatRoomListMvpView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomGame;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import app.common.util.CommonUtils;
import app.ChatRoomManager;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.list.ChatListAdapter;
import app.chat.list.decoration.GridSpacingDecoration;
import app.chat.room.item.ChatRoomCardViewHolder;
import app.chat.room.item.ChatRoomViewHolder2;
import chat.search.model.LabeledValue;
import app.chat.list2.ChatRoomListPresenter;
import app.chat.trending.WatchConfigManager;
import app.chatroom.model.KeyHolder;
import app.chatroom.gamepanel.GameLauncher;
import chatroom.queue.RoomQueue;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import chat.room.effect.SvgaLoader;
import app.chat.scan.ChildAttachListener;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import app.chat.stats.ChatRoomAnalytics;
import app.callback.ClickListener;
import d.a.n1.recycler.ItemAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class ChatListFragment extends ChatRefreshFragment<ChatRoom> implements ChatRoomListMvpView<ChatRoom> {
    public static final int INITIAL_VALUE = 0;

    /**
     * Page number sent with each request. loadFirstPage resets it to 1 and doLoadMore increments
     * it before sending, so the first load-more asks for page 2.
     */
    public int page = 1;
    
    public String tagId;
    public String country;
    /**
     * Room to open once it shows up in the adapter. openPendingRoom clears it after each result,
     * whether or not the room was found.
     */
    public String pendingRoomId = "";
    public ChatRoomListPresenter presenter;
    public ChatListAdapter chatListAdapter;
    /**
     * Filled from the request_path argument in onViewInflated, but only while it is still empty,
     * so a value set earlier takes precedence.
     */
    public String requestPath = "";
    /**
     * Tab key used for analytics, for the last-refresh time in WatchConfigManager, for choosing
     * the RoomQueue lists and for matching KeyHolder events.
     */
    public String pagePosition = "";
    /**
     * When false, swipe-to-refresh is disabled and loadFirstPage turns this fragment's own spinner
     * off. ChatTabFragment sets it to false and shows its own spinner instead.
     */
    public boolean refreshEnabled = true;
    public boolean refreshAfterInit = true;
    public RefreshListener refreshListener;
    /**
     * Passed to ChatRoomMenuHelper.setChatRoomsState with every result, both refresh and
     * load-more.
     */
    public int itemViewType = 0;
    /**
     * Number of grid columns; full-width rooms take all of them.
     */
    public int spanCount = 2;

    /**
     * Text for the empty view. When it is empty, the no_room_can_be_display string is shown
     * instead.
     */
    public String emptyTips = "";
    public TextView emptyTextView;

    @Override
    public ItemAdapter createAdapter() {
        this.chatListAdapter = new ChatListAdapter();
        getChildFragmentManager();
        // Clicks go to onItemClick with the room and its adapter position.
        this.chatListAdapter.listener = (ClickListener<ChatRoom>) this::onItemClick;
        return this.chatListAdapter;
    }

    @Override
    public void onViewInflated() {
        // The check stops the same subscriber from being registered twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null && TextUtils.isEmpty(this.requestPath)) {
            this.requestPath = getArguments().getString("request_path");
        }
        // An existing presenter is reused and only attached again.
        if (this.presenter == null) {
            this.presenter = new ChatRoomListPresenter();
        }
        this.presenter.onAttach(getContext(), this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new GridSpacingDecoration();
    }

    /**
     * Returns false before createAdapter has run. Rooms with sortIndex 3 or 4 span the full width;
     * 4 is the placeholder the following tab appends.
     */
    public boolean isScreenWidthViewType(int position) {
        if (this.chatListAdapter == null) {
            return false;
        }
        ChatRoom item = this.chatListAdapter.getItem(position);
        return item.sortIndex == 3 || item.sortIndex == 4;
    }

    @Override
    public void setupRecyclerView(View root) {
        super.setupRecyclerView(root);
        this.swipeRefreshLayout.setEnabled(this.refreshEnabled);
        // Each time a row attaches, PK rows replay their animation. Card rows with game info and a
        // non-empty game url reload the game icon, with SvgaLoader for urls ending in svga and
        // Glide for all others.
        this.recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder viewHolder = ChatListFragment.this.recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof ChatRoomViewHolder2) {
                    ((ChatRoomViewHolder2) viewHolder).playPkAnimation();
                }
                if (viewHolder instanceof ChatRoomCardViewHolder) {
                    ChatRoomCardViewHolder cardVH = (ChatRoomCardViewHolder) viewHolder;
                    if (cardVH.room != null && cardVH.hasGameInfo() && !TextUtils.isEmpty(cardVH.room.currentGame.url)) {
                        String url = cardVH.room.currentGame.url;
                        if (url.endsWith("svga")) {
                            SvgaLoader.loadWithAutoPlay(cardVH.binding.gameIcon, url, true);
                        } else {
                            Glide.with(AppUtils.getAppContext()).load(url).into(cardVH.binding.gameIcon);
                        }
                    }
                }
            }
        });
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        GridLayoutManager manager = new FixedGridLayoutManager(getContext(), this.spanCount);
        // With spanCount 2, a normal room takes 1 column, so two rooms sit side by side. A room
        // with sortIndex 3 or 4 takes 2 columns and fills the row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (ChatListFragment.this.isScreenWidthViewType(position)) {
                    return ChatListFragment.this.spanCount;
                }
                return 1;
            }
        });
        return manager;
    }

    @Override
    public void setExtraView(View view) {
        this.extraView = view;
        if (view == null) {
            return;
        }
        // The 60 dp bottom margin is applied only when the view already has margin layout params;
        // with none, the margin is skipped.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (params != null) {
            params.bottomMargin = AppUtils.dpToPx(60.0f);
            view.setLayoutParams(params);
        }
        this.emptyTextView = view.findViewById(ViewIds.refresh_empty_tv);
        if (this.emptyTextView != null) {
            // Applies a tip from onEmptyTips that arrived before this view existed.
            this.emptyTextView.setText(!TextUtils.isEmpty(this.emptyTips) ? this.emptyTips : getString(StringResources.no_room_can_be_display));
        }
    }

    @Override
    public int getEmptyLayoutRes() {
        return LayoutIds.ui_empty_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.presenter != null) {
            this.presenter.onDetach();
        }
        // Clearing the adapter means a rebuilt view starts with no rooms.
        if (this.chatListAdapter != null) {
            this.chatListAdapter.clear();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupAdapter() {
        super.setupAdapter();
        // The first load after setup passes refreshTracking true, so it is checked against nothing
        // and logged as a tracked refresh.
        if (this.refreshAfterInit) {
            loadFirstPage(true);
        }
    }

    /**
     * When refreshRightNow is true, the refresh interval is applied. When it is false, as on
     * pull-to-refresh, the page loads whenever the fragment is visible.
     */
    public void refreshIfStale(boolean refreshRightNow) {
        boolean isEmpty = this.chatListAdapter == null || this.chatListAdapter.getItemCount() <= 0;
        if (refreshRightNow) {
            boolean tooSoon = false;
            long lastRefreshTime = WatchConfigManager.getInstance().refreshWatchConfig.getLong(this.pagePosition, 0L);
            // The interval is refresh_interval from DynamicChatConfig, in seconds, with a default
            // of 120. With the default, a refresh 90 s ago is too soon and one 130 s ago is not. A
            // stored 0 means no refresh has been recorded, which is never too soon.
            if (lastRefreshTime > 0L && System.currentTimeMillis() - lastRefreshTime < DynamicChatConfig.getInstance().getLong("refresh_interval", 120L) * 1000L) {
                tooSoon = true;
            }
            // Skip the request when the last refresh is too recent and there is data to show
            if (tooSoon && !isEmpty) {
                Log.e("@@refresh_watcher", CommonUtils.newStringBuilder("the tab : ").append(this.pagePosition)
                        .append(" cannot refresh because of the refresh interval is too short").toString());
                // The listener still receives onRefreshResult(null), so a tab spinner started
                // elsewhere can stop.
                if (this.refreshListener != null) {
                    this.refreshListener.onRefreshResult(null);
                    return;
                }
                return;
            }
        }
        // A fragment that is not visible makes no request, and its listener receives no callback.
        if (isVisible()) {
            loadFirstPage(refreshRightNow);
        }
    }

    /**
     * Resets paging to page 1 and turns the spinner on or off to match refreshEnabled. It then
     * logs and requests the first page, and finally tells the listener that a refresh has started.
     */
    public final void loadFirstPage(boolean refreshTracking) {
        this.page = 1;
        this.swipeRefreshLayout.setRefreshing(this.refreshEnabled);
        ChatRoomAnalytics.logRefreshRequest(this.pagePosition, refreshTracking, true, this.tagId, this.country);
        this.presenter.loadRooms(this.requestPath, this.page, this.pagePosition, refreshTracking, true, getExtraParams());
        if (this.refreshListener != null) {
            this.refreshListener.onRefresh();
        }
    }

    /**
     * Extra request parameters; this class returns null, and subclasses can supply their own.
     */
    public String getExtraParams() {
        return null;
    }

    /**
     * After a refresh, load-more stays on only if at least this many rooms came back: 6 rooms
     * enables it, 5 disables it.
     */
    public int getMinDataSize() {
        return 6;
    }

    @Override
    public void doLoadMore() {
        ChatRoomAnalytics.logRefreshRequest(this.pagePosition, false, false, this.tagId, this.country);
        // page is advanced before the request is sent; both the refresh-tracking flag and the
        // first-page flag are false.
        this.presenter.loadRooms(this.requestPath, ++this.page, this.pagePosition, false, false, getExtraParams());
    }

    @Override
    public void doRefresh() {
        refreshIfStale(false);
    }

    @Override
    public void onRefreshDataSet(List<ChatRoom> list) {
        // Only a non-empty result records the refresh time, so after an empty refresh the interval
        // check in refreshIfStale does not block the next attempt.
        super.onRefreshDataSet(list);
        ChatRoomMenuHelper.setChatRoomsState(list, this.itemViewType);
        if (AppUtils.isNotEmptyCollection(list)) {
            WatchConfigManager.getInstance().refreshWatchConfig.putLong(this.pagePosition, System.currentTimeMillis());
            CommonUtils.appendAndLog(new StringBuilder().append("updateRefreshTime: "), this.pagePosition, "@@refresh_watcher");
        }
        if (this.refreshListener != null) {
            this.refreshListener.onRefreshResult(list);
        }
        // The whole list is replaced, then load-more is enabled or disabled based on the new size.
        this.chatListAdapter.clear();
        this.chatListAdapter.addAll(list);
        this.recyclerView.setLoadMoreEnabled(this.chatListAdapter.getItemCount() >= getMinDataSize());
        openPendingRoom();
        RoomQueue roomQueue = RoomQueue.INSTANCE;
        String pagePosition = this.pagePosition;
        // Only the trending and gaming tabs keep a copy in RoomQueue. That copy is cleared even
        // when the new list is empty, and it holds only the rooms that pass filterVisible.
        if ("trending".equals(pagePosition)) {
            roomQueue.trendingRooms.clear();
            if (AppUtils.isNotEmptyCollection(list)) {
                roomQueue.trendingRooms.addAll(roomQueue.filterVisible(list));
            }
        } else if ("gaming".equals(pagePosition)) {
            roomQueue.gamingRooms.clear();
            if (AppUtils.isNotEmptyCollection(list)) {
                roomQueue.gamingRooms.addAll(roomQueue.filterVisible(list));
            }
        }
    }

    @Override
    public void onLoadMoreDataSet(List<ChatRoom> dataSet) {
        super.onLoadMoreDataSet(dataSet);
        ChatRoomMenuHelper.setChatRoomsState(dataSet, this.itemViewType);
        // An empty page ends paging for this list.
        if (AppUtils.isEmptyCollection(dataSet)) {
            this.recyclerView.loadMoreComplete();
            this.recyclerView.setLoadMoreEnabled(false);
        } else {
            // Rooms already in the adapter are removed from the new page before it is appended.
            // removeAll uses ChatRoom equality and changes the list that was passed in.
            dataSet.removeAll(this.chatListAdapter.items);
            this.chatListAdapter.addAll(dataSet);
        }
        openPendingRoom();
        RoomQueue roomQueue = RoomQueue.INSTANCE;
        String pagePosition = this.pagePosition;
        // When RoomQueue's tag names this tab, its loading flag is cleared and the visible new
        // rooms are added to its queue.
        if (!TextUtils.isEmpty(roomQueue.tag) && roomQueue.tag.equals(pagePosition)) {
            roomQueue.loading = false;
            if (!AppUtils.isEmptyCollection(dataSet)) {
                roomQueue.rooms.addAll(roomQueue.filterVisible(dataSet));
            }
        }
    }

    /**
     * Looks through the adapter for pendingRoomId, then logs a click and enters the first match.
     * The id is cleared either way, so each pending room is tried only once.
     */
    public final void openPendingRoom() {
        if (!TextUtils.isEmpty(this.pendingRoomId)) {
            ChatRoom openRoom = null;
            for (ChatRoom item : this.chatListAdapter.items) {
                if (item.roomId.equals(this.pendingRoomId)) {
                    openRoom = item;
                    break;
                }
            }
            if (openRoom != null) {
                ChatRoomAnalytics.logClickChatroom(openRoom.roomId, this.pagePosition, openRoom.verified, openRoom.live);
                ChatRoomManager.getInstance().requestHelper.enterRoom(getActivity(), openRoom, this.pagePosition);
            }
            this.pendingRoomId = "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LabeledValue labeledValue) {
        // A code of -1 with a room id in label removes the first room with that id and then
        // redraws the whole list.
        if (labeledValue.code == -1 && !TextUtils.isEmpty(labeledValue.label)) {
            ChatListAdapter adapter = this.chatListAdapter;
            String roomId = labeledValue.label;
            Iterator<ChatRoom> iterator = adapter.items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().roomId.equals(roomId)) {
                    iterator.remove();
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyHolder keyHolder) {
        // A KeyHolder whose key equals this pagePosition requests the next page.
        if (!TextUtils.isEmpty(keyHolder.key) && keyHolder.key.equals(this.pagePosition)) {
            doLoadMore();
        }
    }

    @Override
    public void onEmptyTips(String tips) {
        this.emptyTips = tips;
        // An empty tip is stored but leaves the current text in place.
        if (this.emptyTextView != null && !TextUtils.isEmpty(tips)) {
            this.emptyTextView.setText(this.emptyTips);
        }
    }

    public void setTagId4Log(String tagId) {
        this.tagId = tagId;
    }

    public void setCountry4Log(String country) {
        this.country = country;
    }

    public static ChatListFragment newInstance(String requestPath) {
        Bundle args = CommonUtils.newBundleWithString("request_path", requestPath);
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setPagePosition(String pagePosition) {
        this.pagePosition = pagePosition;
    }

    public void setRefreshAfterInit(boolean refreshAfterInit) {
        this.refreshAfterInit = refreshAfterInit;
    }

    /**
     * Rooms with sortIndex 2 are game entries: they launch the current game if one is set and
     * otherwise do nothing. All other rooms are entered with a copy of the whole adapter list and
     * the clicked position.
     */
    public void onItemClick(ChatRoom room, int position) {
        if (room.sortIndex == 2) {
            ChatRoomGame game = room.currentGame;
            if (game != null) {
                ChatRoomAnalytics.logEvent("trending_game", new Bundle());
                GameLauncher.handleGameClick(game, "trending_game_match", "");
                return;
            }
            return;
        }
        ChatRoomAnalytics.logClickChatroom(room.roomId, this.pagePosition, room.verified, room.live);
        ArrayList<ChatRoom> rooms = new ArrayList<>();
        if (getAdapter() instanceof ChatListAdapter) {
            rooms.addAll(((ChatListAdapter) getAdapter()).items);
        }
        ChatRoomManager.getInstance().requestHelper.enterFromList(getActivity(), rooms, position, this.pagePosition);
    }

    public void updateWithLang() {
        // Shows the default empty text again in the current language, unless a custom tip is set.
        if (this.emptyTextView != null && TextUtils.isEmpty(this.emptyTips)) {
            this.emptyTextView.setText(StringResources.no_room_can_be_display);
        }
    }

    /**
     * Lets an outer tab follow first-page loads. onRefresh fires when a load starts;
     * onRefreshResult fires with the result, or with null when the interval check skips the load.
     */
    public interface RefreshListener {
        void onRefresh();

        void onRefreshResult(List<ChatRoom> list);
    }
}
