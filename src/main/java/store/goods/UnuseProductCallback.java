/*
 * Completes an unuse request. It tells the view whether dropping the goods succeeded and logs an
 * unuse_product event with the goods' tab name, id, type and classification.
 */
package store.goods;

import android.os.Bundle;

import app.parser.AppUtils;

import app.event.Analytics;

import app.user.repository.BooleanCallback;

import com.brivotec.store.domain.Goods;

import d.a.error.RequestError;

public final class UnuseProductCallback implements BooleanCallback {
    public final GoodsListPresenter presenter;
    public final Goods goods;

    public UnuseProductCallback(GoodsListPresenter presenter, Goods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        Boolean success = (Boolean) data;
        // Null data counts as failure; the error argument is not checked.
        boolean result = success != null && success;
        presenter.getView().onDropGoods(result);
        Bundle bundle = new Bundle();
        bundle.putString("product_type", AppUtils.mapTabName(goods.tag));
        // Unlike the use_product event, the id is logged as a string and the result as success or
        // fail.
        bundle.putString("product_id", goods.id + "");
        bundle.putInt("product_time", goods.type);
        bundle.putString("result", result ? "success" : "fail");
        bundle.putString("store_classify", AppUtils.getStoreClassify(goods.tag));
        Analytics.getInstance().logEvent("unuse_product", bundle);
    }
}
