/*
 * Store goods binder that registers a single view type, 0, on the adapter, pairing the
 * alaska_store_item_goods layout with AlaskaGoodsViewHolder.
 */
package app.store;

import app.chatroom.entry.StoreLayoutIds;
import app.store.binding.StoreGoodsBinder;
import app.widget.adapter.MultiTypeAdapter;

public class StoreGoodsConfig extends StoreGoodsBinder {
    @Override
    public void bindAdapter(MultiTypeAdapter adapter) {
        adapter.addTypeWithLayout(0, StoreLayoutIds.alaska_store_item_goods, AlaskaGoodsViewHolder.class);
    }
}
