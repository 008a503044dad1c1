/*
 * Fetches goods for a props type from the server and parses them with GoodsListParser. It passes
 * them to showGoodsList with no goods argument, so the view's second flag is false.
 */
package store.goods;

import app.store.parser.GoodsListParser;

import com.brivotec.store.domain.Goods;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public class RemoteGoodsListPresenter extends GoodsListPresenter {
    @Override
    public void requestGoods(String propsType, Goods goods) {
        Callback callback = new Callback() {
            @Override
            public void onComplete(RequestError error, Object data) {
                showGoodsList(null, error, (List<Goods>) data);
            }
        };
        goodsRepository.getApi().getGoodsInfo(propsType)
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, GoodsListParser.INSTANCE));
    }
}
