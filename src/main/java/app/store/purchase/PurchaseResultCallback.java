/*
 * Handles the completion of a purchase request. It logs an analytics event, either a buy or a send
 * to a receiver depending on userId, and then reports the outcome. A successful result goes to
 * every registered GoodsListener and then to the presenter's view; a failure goes only to the
 * view.
 */
package app.store.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import app.common.util.CommonUtils;
import app.event.Analytics;
import app.parser.AppUtils;
import com.brivotec.store.domain.Goods;
import com.brivotec.store.purchase.GoodsPurchaseView;

import d.a.callback.Callback;
import d.a.error.RequestError;
import store.usage.ProductUsage;

import java.util.Objects;

public final class PurchaseResultCallback implements Callback {
    public final PurchasePresenter presenter;
    public final Goods goods;
    public final ProductUsage option;
    public final String userId;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        Bundle bundle;
        PurchasePresenter purchasePresenter = this.presenter;
        Goods goods = this.goods;
        ProductUsage productUsage = this.option;
        String str = this.userId;
        Goods goods2 = (Goods) obj;
        Objects.requireNonNull(purchasePresenter);
        boolean z = false;
        // Success is judged only by a non-null result goods; requestError is passed on but never
        // checked.
        if (goods2 != null) {
            z = true;
        }
        // This copy keeps the id, source and tag but replaces type with the chosen option's count,
        // for the buy_product event.
        Goods goods3 = new Goods(goods.id);
        goods3.source = goods.source;
        goods3.tag = goods.tag;
        goods3.type = productUsage.count;
        // An empty or null userId logs buy_product. Otherwise send_prop is logged with that
        // receiver, and it reports the requested goods' own type rather than the option's count.
        if (TextUtils.isEmpty(str)) {
            bundle = new Bundle();
            bundle.putString("pos", goods3.source);
            bundle.putString("product_type", AppUtils.mapTabName(goods3.tag));
            bundle.putLong("product_id", goods3.id);
            bundle.putInt("product_time", goods3.type);
            bundle.putBoolean("result", z);
            bundle.putString("store_classify", AppUtils.mapStoreClassify(goods3.tag));
            Analytics.getInstance().logEvent("buy_product", bundle);
        } else {
            bundle = new Bundle();
            bundle.putString("prop_type", AppUtils.mapTabName(goods.tag));
            bundle.putString("prop_id", CommonUtils.appendLongString(new StringBuilder(), goods.id, ""));
            bundle.putString("receiver_id", str);
            bundle.putBoolean("result", z);
            bundle.putInt("product_time", goods.type);
            Analytics.getInstance().logEvent("send_prop", bundle);
        }
        // For "display_id" goods the result takes the title of the requested goods.
        if (!(goods2 == null || !"display_id".equals(goods.tag) || goods2 == null)) {
            goods2.title = goods.title;
        }
        // Global listeners are called before the view. On failure they are skipped, and the view
        // receives the requested goods instead of a result.
        if (goods2 != null) {
            for (GoodsPurchaseListeners.GoodsListener goodsListener : GoodsPurchaseListeners.instance.listeners) {
                goodsListener.onPurchase(goods2);
            }
            ((GoodsPurchaseView) purchasePresenter.getView()).onPurchased(true, goods2, requestError);
            return;
        }
        ((GoodsPurchaseView) purchasePresenter.getView()).onPurchased(false, goods, requestError);
    }

    public PurchaseResultCallback(PurchasePresenter purchasePresenter, Goods goods, ProductUsage productUsage, String str) {
        this.presenter = purchasePresenter;
        this.goods = goods;
        this.option = productUsage;
        this.userId = str;
    }
}
