/*
 * Presenter for purchase record lists whose view can both refresh and load more; it holds a
 * pageHelper object and nothing else.
 */
package app.recharge.alaska.record;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.live.network.RewardPresenter2;
import payment.model.PurchaseRecord;

public class RechargeRecordPresenter extends SafePresenter<RefreshAndLoadMvpView<PurchaseRecord>> {

    public final RewardPresenter2 pageHelper = new RewardPresenter2();

}
