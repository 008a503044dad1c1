/*
 * Click handler that sends the user from the lock plan screen to the coin purchase route.
 */
package app.chat.lockplan;

import android.view.View;

import com.brivotec.chat.chatroom.lock.LockPlanActivity;

import app.purchase.PurchaseManager;
import app.purchase.PurchaseRouter;

public final class CoinClickListener implements View.OnClickListener {
    public final LockPlanActivity activity;

    @Override
    public final void onClick(View view) {
        LockPlanActivity activity = this.activity;
        PurchaseRouter parentRouter = PurchaseManager.INSTANCE.parentRouter;
        // When no parent router is registered on the PurchaseManager singleton, the click is
        // ignored and nothing is shown.
        if (parentRouter != null) {
            ((PurchaseManager) parentRouter).route(activity, "coin");
        }
    }

    public CoinClickListener(LockPlanActivity lockPlanActivity) {
        this.activity = lockPlanActivity;
    }
}
