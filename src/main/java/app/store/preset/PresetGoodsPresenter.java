/*
 * Loads the goods list for the game pager's tabs. It calls queryTools with kind "normal", the
 * props type and a null third argument, parses the JSON through GoodsListParser, and passes the
 * result to showGoodsList with a null goods value, so the goods parameter is not used.
 */
package app.store.preset;

import com.brivotec.store.domain.Goods;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import store.goods.GoodsListPresenter;
import app.store.parser.GoodsListParser;

import java.util.List;

public class PresetGoodsPresenter extends GoodsListPresenter {

    @Override
    public void requestGoods(String propsType, Goods goods) {
        this.goodsRepository
                .createService()
                .queryTools("normal", propsType, null)
                .enqueue(new JsonObjectParser<>(new Callback<List<Goods>>() {

                    @Override
                    public void onComplete(RequestError error, List<Goods> goodsList) {
                        showGoodsList((Goods) null, error, goodsList);
                    }
                }, GoodsListParser.INSTANCE));

    }
}
