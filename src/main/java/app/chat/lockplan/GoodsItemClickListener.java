/*
 * Handles a tap on a lock plan item: if the wallet can cover the item in coin, a confirmation tips
 * dialog opens and BuyGoodsClickListener handles its buttons, otherwise the user is routed to buy
 * coins.
 */
package app.chat.lockplan;

import com.brivotec.chat.chatroom.lock.LockPlanActivity;

import app.dialog.passcode.LockTipsDialog;
import app.purchase.PurchaseManager;
import app.purchase.PurchaseRouter;
import app.resource.WalletManager;
import store.usage.ProductUsage;
import app.callback.ClickListener;

public final class GoodsItemClickListener implements ClickListener {
    public final LockPlanActivity activity;

    public GoodsItemClickListener(LockPlanActivity lockPlanActivity) {
        this.activity = lockPlanActivity;
    }

    @Override
    public final void onClick(Object obj, int i) {
        LockPlanActivity lockPlanActivity = this.activity;
        // The position argument is not used, and obj must be a ProductUsage or the cast throws.
        ProductUsage productUsage = (ProductUsage) obj;
        // The item's expireTime is the value canAfford checks against the coin balance.
        if (WalletManager.getInstance().canAfford(productUsage.expireTime, "coin")) {
            LockTipsDialog.show(lockPlanActivity, 1, new BuyGoodsClickListener(lockPlanActivity, productUsage));
            // Returning here means an affordable item never also opens the coin route.
            return;
        }
        PurchaseRouter parentRouter = PurchaseManager.INSTANCE.parentRouter;
        if (parentRouter != null) {
            ((PurchaseManager) parentRouter).route(lockPlanActivity, "coin");
        }
    }
}
