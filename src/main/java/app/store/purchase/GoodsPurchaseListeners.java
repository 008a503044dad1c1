/*
 * Holds one shared list of listeners that PurchaseResultCallback notifies with the resulting goods
 * after each successful purchase.
 */
package app.store.purchase;

import com.brivotec.store.domain.Goods;

import java.util.LinkedList;
import java.util.List;

public final class GoodsPurchaseListeners {
    public static GoodsPurchaseListeners instance = new GoodsPurchaseListeners();
    public List<GoodsListener> listeners = new LinkedList<>();

    public interface GoodsListener {
        void onPurchase(Goods goods);
    }
}
