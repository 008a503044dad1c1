/*
 * Posted to the main handler by RechargeOptionsPresenter.fillPriceInfo. When run, it hands the
 * priced option list to the presenter's recharge view for redisplay.
 */
package app.recharge.presenter;

import com.brivotec.payment.ui.recharge.RechargePresenter;

import java.util.List;

public final class RefreshDataRunnable implements Runnable {
    public final RechargeOptionsPresenter target;
    public final List dataList;

    public RefreshDataRunnable(RechargeOptionsPresenter rechargeOptionsPresenter, List list) {
        this.target = rechargeOptionsPresenter;
        this.dataList = list;
    }

    @Override
    public final void run() {
        ((RechargePresenter.RechargeRefreshMvpView) this.target.getView()).onRefreshDataSet(this.dataList);
    }
}
