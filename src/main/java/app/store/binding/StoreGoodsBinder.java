/*
 * Registers the plain goods row holder as view type 0 of a given adapter, using the store goods
 * row layout.
 */
package app.store.binding;

import app.widget.adapter.MultiTypeAdapter;
import app.resource.StoreLayouts;
import app.store.holder.GoodsViewHolder;

public class StoreGoodsBinder {

    public void bindAdapter(MultiTypeAdapter adapter){
        adapter.addTypeWithLayout(0, StoreLayouts.store_item_goods, GoodsViewHolder.class);
    }
}
