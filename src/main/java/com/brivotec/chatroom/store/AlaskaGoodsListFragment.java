/*
 * Goods list that sends each purchase straight to the presenter's goods store, naming the chosen
 * receiver when one is set.
 */
package com.brivotec.chatroom.store;

import com.brivotec.store.domain.Goods;
import com.brivotec.store.goods.GoodsListFragment;
import com.brivotec.user.domain.User;

import app.store.purchase.PurchasePresenter;
import app.store.purchase.PurchaseResultCallback;
import store.usage.ProductUsage;

public class AlaskaGoodsListFragment extends GoodsListFragment {

    @Override
    public void purchasePlan(Goods goods, ProductUsage usage) {
        PurchasePresenter presenter = purchasePresenter;
        User receiver = goodsReceiver;
        // With no receiver an empty id is used, and the same id goes to both the store call and
        // its result callback.
        String receiverId = receiver != null ? receiver.id : "";
        presenter.goodsStore.purchase(goods, usage, receiverId, new PurchaseResultCallback(presenter, goods, usage, receiverId));
    }
}
