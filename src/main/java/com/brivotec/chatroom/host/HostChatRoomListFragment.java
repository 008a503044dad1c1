/*
 * Shows the host's chat rooms as a single pull-to-refresh list and opens a room when one is
 * tapped. HostRoomPresenter loads the list and reports back through HostChatRoomListMvpView.
 * EnterRoomPresenter reports through EnterRoomMvpView with onEnter or invalidRoom. Both presenters
 * and the adapter are created lazily on first use; the presenters are attached in initWidgets and
 * detached in onDestroy. Paging is switched off, so every load is a full refresh that replaces the
 * list.
 */
package com.brivotec.chatroom.host;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivotec.chatroom.EnterRoomMvpView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.fragments.RefreshFragment;

import app.ChatRoomManager;
import app.chatroom.entry.EnterRoomPresenter;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import chatroom.host.HostRoomItemClickListener;
import chatroom.host.HostRoomPresenter;
import chatroom.host.HostRoomViewHolder;
import app.model2.ProfileSummary;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.widget.ItemClickAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class HostChatRoomListFragment extends RefreshFragment implements HostChatRoomListMvpView, EnterRoomMvpView {
    public static final Companion Companion = new Companion(null);
    public Dialog loadingDialog;
    /**
     * The fully qualified app.util3.AppUtils is needed because the imported AppUtils is
     * app.parser.AppUtils.
     */
    public final Lazy loader = app.util3.AppUtils.lazyValue(LoaderFactory.INSTANCE);
    public final Lazy enterPresenter = app.util3.AppUtils.lazyValue(PresenterFactory.INSTANCE);
    public final Lazy adapter = app.util3.AppUtils.lazyValue(AdapterFactory.INSTANCE);

    public HostChatRoomListFragment() {
        // doLoadMore and onLoadMoreSuccess have empty bodies to match this setting.
        this.loadMoreDisabled = true;
    }

    public final ItemClickAdapter<ProfileSummary, ?> getAdapter() {
        return (ItemClickAdapter) this.adapter.getValue();
    }

    public final EnterRoomPresenter getEnterPresenter() {
        return (EnterRoomPresenter) this.enterPresenter.getValue();
    }

    public final HostRoomPresenter getLoader() {
        return (HostRoomPresenter) this.loader.getValue();
    }

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void doLoadMore() {
    }

    @Override
    public void doRefresh() {
        // Reloads the whole list through the host-room presenter, passing Unit as its request
        // argument.
        getLoader().refresh(Unit.INSTANCE, true);
    }

    @Override
    public void doRequestCompleted() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void invalidRoom(String errorMsg) {
        // Closes the loading dialog and shows errorMsg as a toast.
        AppUtils.dismissDialog(this.loadingDialog);
        ToastUtils.showToast(AppUtils.getAppContext(), errorMsg, 0);
    }

    @Override
    public void initAdapter() {
        // Registers view type 0 with the host-room row layout and holder before the adapter is
        // attached to the list.
        getAdapter().addTypeWithLayout(0, StoreLayoutIds.item_host_chat_room, HostRoomViewHolder.class);
        this.recyclerView.setAdapter(getAdapter());
        // Taps are handled by HostRoomItemClickListener, which receives this fragment.
        getAdapter().onItemClickCallback = new HostRoomItemClickListener(this);
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        // Both presenters are attached before the first refresh so its results can reach this
        // view.
        getLoader().attach(getContext(), this);
        getEnterPresenter().attach(getContext(), this);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        swipeRefreshLayout.setEnabled(true);
        // The spinner is shown at once because doRefresh starts the first load directly.
        // finishRefresh, on success or failure, ends it.
        swipeRefreshLayout.setRefreshing(true);
        doRefresh();
    }

    @Override
    public void onEnter(ChatRoom chatRoom) {
        AppUtils.dismissDialog(this.loadingDialog);
        // Enters the room with "chat_room_rec" as its source, then logs the click with the room
        // id.
        ChatRoomManager.getInstance().requestHelper.enterRoom(getContext(), chatRoom, "chat_room_rec");
        String roomId = chatRoom.roomId;
        Bundle bundle = new Bundle();
        bundle.putString("chatroom_id", roomId);
        RoomEvents.trackRoomEvent("click_home_chatroom", bundle);
    }

    @Override
    public void onLoadMoreFailure(int errorCode, String errorMsg) {
        // Handled like a refresh failure: a network-error toast and an ended refresh.
        ToastUtils.showShort(AppUtils.getAppContext(), StringResources.res_network_err);
        finishRefresh();
    }

    @Override
    public void onLoadMoreSuccess(List<? extends ProfileSummary> list) {
    }

    @Override
    public void onRefreshFailure(int errorCode, String errorMsg) {
        ToastUtils.showShort(AppUtils.getAppContext(), StringResources.res_network_err);
        finishRefresh();
    }

    @Override
    public void onRefreshSuccess(List<? extends ProfileSummary> list) {
        // A null list keeps the rows already shown. Otherwise all rows are cleared and replaced by
        // a mutable copy of the new list.
        if (list != null) {
            ItemAdapter adapter = getAdapter();
            adapter.clear();
            adapter.addItemSync(CollectionsKt.toMutableList(list));
        }
        // Runs even for a null list, so the spinner always stops.
        finishRefresh();
    }

    @Override
    public void onDestroy() {
        // Both presenters attached in initWidgets are detached here, before super.onDestroy.
        getLoader().detach();
        getEnterPresenter().detach();
        super.onDestroy();
    }

    /**
     * Holds no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
