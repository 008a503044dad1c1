/*
 * Loading-aware MVP view told whether a goods purchase succeeded, with the goods and any error.
 */
package com.brivotec.store.purchase;

import com.brivotec.store.domain.Goods;
import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

public interface GoodsPurchaseView extends LoadingMvpView {
    void onPurchased(boolean ok, Goods goodsDetail, RequestError error);
}
