/*
 * Base presenter for goods lists. Subclasses fetch goods in requestGoods and hand the result to
 * showGoodsList. activateGoods and unUseProduct send use and unuse requests through the shared
 * GoodsPurchaseRepository. Each request is queued asynchronously, and its callback reports the
 * outcome to the attached view and logs an analytics event.
 */
package store.goods;

import android.os.Bundle;

import app.parser.AppUtils;

import app.util2.ToastUtils;
import app.event.Analytics;

import app.resource.ResourceIds;
import app.resource.WalletManager;
import app.store.request.GoodsPurchaseRepository;

import com.brivotec.store.domain.Goods;
import com.brivotec.store.goods.GoodsListView;
import com.simple.mvp.SafePresenter;

import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public abstract class GoodsListPresenter extends SafePresenter<GoodsListView> {

    public GoodsPurchaseRepository goodsRepository;

    public GoodsListPresenter() {
        goodsRepository = new GoodsPurchaseRepository();
    }

    public abstract void requestGoods(String propsType, Goods goods);

    public void activateGoods(Goods goods) {
        getView().showLoading();
        // Read before the request is queued, so the logged is_first_active is the inverse of isHot
        // as it was when activation started.
        boolean isFirstActive = !goods.isHot;
        long goodsId = goods.id;
        // createdAt is sent as the warehouse id, the same field unUseProduct posts.
        long warehouseId = goods.createdAt;
        Callback callback = new Callback() {
            @Override
            public void onComplete(RequestError error, Object data) {
                // data may be null; the result check below treats null as false.
                Boolean success = (Boolean) data;
                getView().dimissLoading();

                if (error != null) {
                    int errorCode = error.statusCode;
                    // Status 89008 shows no toast and instead calls reset on WalletManager's
                    // settings. Every other error shows the generic use-failed toast.
                    if (errorCode != 89008) {
                        ToastUtils.showShort(getContext(), ResourceIds.store_use_it_failed);
                    } else {
                        WalletManager.getInstance().settings.reset();
                    }
                }
                // onActivateResult runs even after an error, with true only when data was Boolean
                // TRUE.
                boolean result = success != null && success.booleanValue();
                getView().onActivateResult(goods, result);

                //埋点
                String type = AppUtils.mapTabName(goods.tag);
                Bundle params = new Bundle();
                params.putString("pos", goods.source);
                params.putString("product_type", type);
                params.putLong("product_id", goods.id);
                // goods.type is logged under the key product_time.
                params.putLong("product_time", goods.type);
                params.putBoolean("is_first_active", isFirstActive);
                params.putBoolean("result", result);
                String storeClassify = AppUtils.getStoreClassify(goods.tag);
                params.putString("store_classify", storeClassify);
                Analytics.getInstance().logEvent("use_product", params);
            }

        };
        JSONObject body = new JSONObject();
        // Ids of zero or less are left out, so an empty JSON object is posted when neither id is
        // positive.
        if (goodsId > 0L) {
            AppUtils.putJson(body, "id", goodsId);
        }
        if (warehouseId > 0L) {
            AppUtils.putJson(body, "warehouse_id", warehouseId);
        }
        goodsRepository.getApi().updateTools(ApiProvider.toRequestBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, StatusParser.INSTANCE));

    }

    /**
     * Takes goods out of use: posts its warehouse id (createdAt) to the tools endpoint;
     * UnuseProductCallback reports the outcome through onDropGoods and logs it.
     */
    public void unUseProduct(Goods goods) {
        JSONObject body = new JSONObject();
        AppUtils.putJson(body, "warehouse_id", goods.createdAt);
        goodsRepository.getApi().postTools(ApiProvider.toRequestBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(new UnuseProductCallback(this, goods), StatusParser.INSTANCE));
    }

    public void showGoodsList(Goods goods, RequestError requestError, List<Goods> goodsList) {
        // On error the view gets an empty list. The second argument is true only when a goods
        // object was passed in.
        getView().onFetchGoods(requestError == null ? goodsList : Collections.emptyList(), goods != null);
    }

}
