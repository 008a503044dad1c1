/*
 * A click listener that keeps the holder, goods, position and source given at bind time, and on a
 * click asks the holder to post a purchase event with them.
 */
package app.store.holder;

import android.view.View;

import com.brivotec.store.domain.Goods;

public final class PurchaseClickListener implements View.OnClickListener {
    public final  GoodsViewHolder holder;
    public final Goods goods;
    public final int position;
    public final int source;
    public PurchaseClickListener(GoodsViewHolder holder, Goods goods, int position, int source){
        this.holder=holder;
        this.goods = goods;
        this.position = position;
        this.source = source;

    }

    @Override
    public void onClick(View v) {
        holder.postPurchaseEvent(goods, position, source);
    }
}
