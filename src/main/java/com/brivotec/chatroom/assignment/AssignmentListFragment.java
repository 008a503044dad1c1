package com.brivotec.chatroom.assignment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chatroom.EnterRoomMvpView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.network.domain.ChatRoomAssignment;
import com.brivotec.ui.fragments.RefreshFragment;

import java.util.ArrayList;
import java.util.List;

import app.ChatRoomManager;
import app.analytics.events.RoomEvents;
import app.chatroom.assignment.ui.AssignmentListPresenter;
import app.chatroom.assignment.ui.AssignmentViewHolder;
import app.chatroom.assignment.ui.EnterAssignmentClickListener;
import app.chatroom.entry.EnterRoomPresenter;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import app.parser.AppUtils;
import app.ui.widget.ItemClickAdapter;
import app.util2.ToastUtils;
import kotlin.Unit;

/**
 * "assignment" tab of the room home pager: a paged list of open assignments. Tapping one checks
 * its room through the enter presenter and enters it.
 */
public final class AssignmentListFragment extends RefreshFragment implements AssignmentListMvpView, EnterRoomMvpView {
    public Dialog loadingDialog;
    public final AssignmentListPresenter presenter = new AssignmentListPresenter();
    public final EnterRoomPresenter service = new EnterRoomPresenter();
    public final ItemClickAdapter<ChatRoomAssignment, ?> adapter = new ItemClickAdapter<>();

    public EnterRoomPresenter getService() {
        return service;
    }

    @Override
    public void initAdapter() {
        adapter.addTypeWithLayout(0, StoreLayoutIds.item_chat_room_order, AssignmentViewHolder.class);
        adapter.onItemClickCallback = new EnterAssignmentClickListener(this);
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        presenter.attach(getContext(), this);
        service.attach(getContext(), this);
        this.swipeRefreshLayout.setRefreshing(true);
        doRefresh();
    }

    @Override
    public void doRefresh() {
        presenter.refresh(Unit.INSTANCE, true);
    }

    @Override
    public void doLoadMore() {
        presenter.load(Unit.INSTANCE, false);
    }

    @Override
    public void doRequestCompleted() {
        finishRefresh();
    }

    @Override
    public void onRefreshSuccess(List<? extends ChatRoomAssignment> list) {
        adapter.clear();
        if (list != null) {
            adapter.addAll(new ArrayList<>(list));
        }
        finishRefresh();
    }

    @Override
    public void onLoadMoreSuccess(List<? extends ChatRoomAssignment> list) {
        if (list != null) {
            adapter.addAll(new ArrayList<>(list));
        }
        dismissLoadMore();
    }

    @Override
    public void onRefreshFailure(int code, String message) {
        ToastUtils.showShort(AppUtils.getAppContext(), StringResources.res_network_err);
        finishRefresh();
    }

    @Override
    public void onLoadMoreFailure(int code, String message) {
        ToastUtils.showShort(AppUtils.getAppContext(), StringResources.res_network_err);
        dismissLoadMore();
    }

    @Override
    public void onEnter(ChatRoom chatRoom) {
        AppUtils.dismissDialog(this.loadingDialog);
        ChatRoomManager.getInstance().requestHelper.enterRoom(getContext(), chatRoom, "assignment");
        RoomEvents.logClickAssignmentItem(chatRoom.roomId);
    }

    @Override
    public void invalidRoom(String errorMsg) {
        AppUtils.dismissDialog(this.loadingDialog);
        ToastUtils.showToast(AppUtils.getAppContext(), errorMsg, 0);
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        service.detach();
        super.onDestroy();
    }
}
