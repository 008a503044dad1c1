/*
 * Click handler that asks the fragment's presenter to activate the goods held by one GoodsEntry.
 * The entry and the fragment are fixed when the listener is built.
 */
package store.goods;

import android.view.View;

import com.brivotec.store.goods.GoodsListFragment;

import store.model.GoodsEntry;

public final class GoodsClickListener implements View.OnClickListener {
    public final GoodsListFragment fragment;
    public final GoodsEntry goodsEntry;

    public GoodsClickListener(GoodsListFragment fragment, GoodsEntry goodsEntry) {
        this.fragment = fragment;
        this.goodsEntry = goodsEntry;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.goodsPresenter.activateGoods(this.goodsEntry.goods);
    }
}
