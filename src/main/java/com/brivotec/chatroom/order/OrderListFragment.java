/*
 * Shows a paged, refreshable list of LiveRoomInfo orders for one chat room as the view side of
 * OrderListPresenter. initWidgets attaches the presenter and starts a refresh, and doRefresh and
 * doLoadMore both ask for the orders of the id kept in the arguments. Results arrive through the
 * OrderListMvpView callbacks, which replace or append adapter items and end the refresh state. The
 * presenter and adapter are created lazily on first access, and the presenter is detached in
 * onDestroy.
 */
package com.brivotec.chatroom.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import app.order.OrderItemViewHolder;
import app.order.OrderListPresenter;
import app.util3.AppUtils;
import app.model2.LiveRoomInfo;
import app.util2.ToastUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.widget.ItemClickAdapter;
import app.ui.widget.SpacingItemDecoration;

import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.brivotec.ui.fragments.RefreshFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class OrderListFragment extends RefreshFragment implements OrderListMvpView {
    public static final Companion Companion = new Companion(null);
    /**
     * Each lazy builds its object once, on the first getPresenter or getAdapter call, through its
     * shared factory singleton.
     */
    public final Lazy presenter = AppUtils.lazyValue(OrderPresenterFactory.INSTANCE);
    public final Lazy adapter = AppUtils.lazyValue(OrderAdapterFactory.INSTANCE);

    /**
     * Falls back to an empty string when there are no arguments, no CHAT_ROOM_ID_KEY entry, or a
     * null value stored under that key.
     */
    public final String getOrderId() {
        Bundle arg = this.getArguments();
        String orderId = "";
        if (arg != null) {
            String value = arg.getString("CHAT_ROOM_ID_KEY", "");
            if (value != null) {
                orderId = value;
            }
        }
        return orderId;
    }

    @Override
    public void initWidgets(Bundle arg) {
        super.initWidgets(arg);
        // Attached before doRefresh so that the first load already has a view to report to.
        this.getPresenter().attach(this.getContext(), this);
        DefaultFooterView footerView = new DefaultFooterView(this.getActivity());
        // 0 is a fully transparent ARGB colour and -1 is opaque white.
        footerView.setBackgroundColor(0);
        footerView.setTextColor(-1);
        this.recyclerView.setLoadMoreFooterView(footerView);
        this.swipeRefreshLayout.setEnabled(true);
        // Shows the spinner at once, because the first load starts here and not from a pull
        // gesture.
        this.swipeRefreshLayout.setRefreshing(true);
        this.doRefresh();
    }

    @Override
    public void initAdapter() {
        // Only view type 0 is registered here, paired with the order item layout and holder.
        this.getAdapter().addTypeWithLayout(0, StoreLayoutIds.item_chat_room_order, OrderItemViewHolder.class);
        this.recyclerView.setAdapter(this.getAdapter());
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(app.parser.AppUtils.dpToPx(8.0F)));
    }

    @Override
    public void doLoadMore() {
        // false asks for the next page, while doRefresh passes true to start over.
        this.getPresenter().loadOrders(this.getOrderId(), false);
    }

    @Override
    public void doRefresh() {
        this.getPresenter().loadOrders(this.getOrderId(), true);
    }

    @Override
    public void doRequestCompleted() {
    }

    @Override
    public void onRefreshSuccess(List<? extends LiveRoomInfo> orders) {
        if (orders != null) {
            ItemAdapter adapter = this.getAdapter();
            // Clearing first makes a refresh replace the list instead of appending to it.
            adapter.clear();
            adapter.addAll(CollectionsKt.toMutableList(orders));
            this.finishRefresh();
        }

    }

    @Override
    public void onLoadMoreSuccess(List<? extends LiveRoomInfo> orders) {
        if (orders != null) {
            ItemAdapter adapter = this.getAdapter();
            adapter.addAll(CollectionsKt.toMutableList(orders));
            // Load-more ends the loading state the same way a refresh does.
            this.finishRefresh();
        }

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
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this.getContext());
    }

    @Override
    public int getContentLayout() {
        return StoreLayoutIds.fragment_chat_room_order_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getPresenter().detach();
    }

    public final void setOrderId(String value) {
        // Creates the bundle on first use, so the id can be stored before the fragment is added.
        if (this.getArguments() == null) {
            this.setArguments(new Bundle());
        }

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.putString("CHAT_ROOM_ID_KEY", value);
        }

    }

    public final ItemClickAdapter<LiveRoomInfo, ?> getAdapter() {
        Lazy lazy = this.adapter;
        return (ItemClickAdapter)lazy.getValue();
    }

    public final OrderListPresenter getPresenter() {
        Lazy lazy = this.presenter;
        return (OrderListPresenter)lazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
