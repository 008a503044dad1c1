/*
 * Presenter for the lock plan view; its only state is the goods repository that purchases go
 * through.
 */
package app.chat.lockplan;

import com.brivotec.chat.chatroom.lock.LockPlanView;
import com.simple.mvp.SafePresenter;

import app.store.request.GoodsPurchaseRepository;

public class LockPlanPresenter extends SafePresenter<LockPlanView> {
    public GoodsPurchaseRepository goodsModel = new GoodsPurchaseRepository();
}
