/*
 * Singleton no-argument Kotlin function that builds the order list adapter, where each invoke
 * returns a new ItemClickAdapter driven by the shared OrderViewTypeConverter. OrderListFragment
 * hands INSTANCE to a lazy value, so the adapter is made once per fragment, on first use.
 */
package com.brivotec.chatroom.order;

import app.order.OrderViewTypeConverter;
import app.model2.LiveRoomInfo;
import app.ui.holder.ItemViewHolder;
import app.ui.widget.ItemClickAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class OrderAdapterFactory extends Lambda<ItemClickAdapter<LiveRoomInfo, ItemViewHolder<LiveRoomInfo>>> implements Function0<ItemClickAdapter<LiveRoomInfo, ItemViewHolder<LiveRoomInfo>>> {
    public static final OrderAdapterFactory INSTANCE = new OrderAdapterFactory();

    public OrderAdapterFactory() {
        super(0);
    }

    @Override
    public final ItemClickAdapter<LiveRoomInfo, ItemViewHolder<LiveRoomInfo>> invoke() {
        return new ItemClickAdapter<>(OrderViewTypeConverter.INSTANCE);
    }
}
