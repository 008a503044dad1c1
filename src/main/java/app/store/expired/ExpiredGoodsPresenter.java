/*
 * Loads the expired goods list for one props type and hands it to the shared list presenter. The
 * request asks the service for tools of kind "expire", parses the JSON body through
 * GoodsListParser, and reports with a null goods value, so the goods parameter of requestGoods is
 * not used.
 */
package app.store.expired;

import com.brivotec.store.domain.Goods;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import store.goods.GoodsListPresenter;
import app.store.parser.GoodsListParser;

import java.util.List;

public class ExpiredGoodsPresenter extends GoodsListPresenter {

    @Override
    public void requestGoods(String propsType, Goods goods) {
        this.goodsRepository
                .createService()
                .queryToolsByType("expire", propsType)
                .enqueue(new JsonObjectParser<>(new Callback<List<Goods>>() {

                    @Override
                    public void onComplete(RequestError error, List<Goods> goodsList) {
                        // The error and the list are passed on together in one call.
                        showGoodsList((Goods) null, error, goodsList);
                    }
                }, GoodsListParser.INSTANCE));
    }
}
