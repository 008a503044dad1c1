/*
 * Pairs a goods item with a quantity; both fields are final.
 */
package store.model;

import com.brivotec.store.domain.Goods;

public class GoodsEntry {
    public final int quantity;
    public final Goods goods;

    public GoodsEntry(int quantity, Goods goods, int type) {
        this.quantity = quantity;
        this.goods = goods;
    }
}
