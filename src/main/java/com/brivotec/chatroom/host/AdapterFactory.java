/*
 * Zero-argument function object used as a lazy factory. HostChatRoomListFragment hands INSTANCE to
 * lazyValue, so the adapter is built on the first getAdapter call.
 */
package com.brivotec.chatroom.host;

import chatroom.host.HostRoomItemTypeResolver;
import app.model2.ProfileSummary;
import app.ui.holder.ItemViewHolder;
import app.ui.widget.ItemClickAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
// Creates the list adapter for the host rooms.
public final class AdapterFactory extends Lambda<ItemClickAdapter<ProfileSummary, ItemViewHolder<ProfileSummary>>> implements Function0<ItemClickAdapter<ProfileSummary, ItemViewHolder<ProfileSummary>>> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public ItemClickAdapter<ProfileSummary, ItemViewHolder<ProfileSummary>> invoke() {
        // Each call builds a new adapter whose item types come from HostRoomItemTypeResolver.
        return new ItemClickAdapter<>(HostRoomItemTypeResolver.instance);
    }
}
