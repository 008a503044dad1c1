/*
 * Callback for a goods-plan request. It hides the loading indicator and passes the plan list for
 * the stored goods to the view, or an empty list when the request returned an error.
 */
package store.goods;

import com.brivotec.store.domain.Goods;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Collections;
import java.util.List;

public class GoodsPlanCallback implements Callback {
    public final GoodsListPresenter presenter;
    public final Goods goods;

    public GoodsPlanCallback(GoodsListPresenter presenter, Goods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void onComplete(RequestError requestError, Object data) {
        List list = (List) data;
        presenter.getView().dimissLoading();
        presenter.getView().onFetchGoodsPlan(this.goods, requestError == null ? list : Collections.emptyList());
    }
}
