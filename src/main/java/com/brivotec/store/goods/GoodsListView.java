/*
 * Callbacks a goods list presenter delivers to its screen: fetched goods, drop and activation
 * results, and one item's purchase plans, plus loading control.
 */
package com.brivotec.store.goods;

import com.brivotec.store.domain.Goods;
import com.simple.mvp.views.LoadingMvpView;

import store.usage.ProductUsage;

import java.util.List;

public interface GoodsListView extends LoadingMvpView {
    void onFetchGoods(List<Goods> data, boolean isRefresh);

    void onDropGoods(boolean success);

    void onActivateResult(Goods goods,boolean success);

    void onFetchGoodsPlan(Goods goods,List<ProductUsage> data);
}
