/*
 * Runnable that, when run, asks the pending recharge presenter's view to show its loading
 * indicator.
 */
package recharge.pending;

public final class ShowLoadingRunnable implements Runnable {
    public final PendingRechargePresenter presenter;

    public ShowLoadingRunnable(PendingRechargePresenter pendingRechargePresenter) {
        this.presenter = pendingRechargePresenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().showLoading();
    }
}
