/*
 * When run, hands a plan list to the presenter's view. SkuDetailsCallback posts it on the
 * presenter's main-thread handler, so the view is updated on the main looper.
 */
package app.vip.subscription;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.vip.VipSubscriptionsMvpView;

import java.util.List;

public final class PlansPostRunnable implements Runnable {
    public final SubscriptionsPresenter presenter;
    public final List plans;

    public PlansPostRunnable(SubscriptionsPresenter subscriptionsPresenter, List list) {
        this.presenter = subscriptionsPresenter;
        this.plans = list;
    }

    @Override
    public final void run() {
        SafePresenter safePresenter = this.presenter;
        List list = this.plans;
        ((VipSubscriptionsMvpView) safePresenter.getView()).onFetchSubscriptionPlans(list);
    }
}
