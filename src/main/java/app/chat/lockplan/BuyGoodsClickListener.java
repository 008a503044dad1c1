/*
 * Tips dialog button handler that buys the chosen lock plan item once the user confirms.
 */
package app.chat.lockplan;

import android.view.View;

import com.brivotec.chat.chatroom.lock.LockPlanActivity;
import com.brivotec.store.domain.Goods;

import app.chat.ViewIds;
import store.usage.ProductUsage;

public final class BuyGoodsClickListener implements View.OnClickListener {
    public final LockPlanActivity activity;
    public final ProductUsage item;

    @Override
    public final void onClick(View view) {
        LockPlanActivity lockPlanActivity = this.activity;
        ProductUsage productUsage = this.item;
        // Only the confirm button starts a purchase, and a click from any other view id does
        // nothing.
        if (view.getId() == ViewIds.btn_tips_ok) {
            LockPlanPresenter goodsPresenter = lockPlanActivity.goodsPresenter;
            Goods goods = new Goods();
            // A new empty Goods and an empty string go with the item, and the result comes back to
            // PurchaseCallback, which reports it to the presenter's view.
            goodsPresenter.goodsModel.purchase(goods, productUsage, "", new PurchaseCallback(goodsPresenter, productUsage));
        }
    }

    public BuyGoodsClickListener(LockPlanActivity lockPlanActivity, ProductUsage productUsage) {
        this.activity = lockPlanActivity;
        this.item = productUsage;
    }
}
