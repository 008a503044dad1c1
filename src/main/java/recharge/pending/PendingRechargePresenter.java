/*
 * Presenter for the pending recharge view. It holds a main-looper handler, whose queue
 * PendingPurchasesCallback clears, and a PaymentPresenter in the field cache.
 */
package recharge.pending;

import android.os.Handler;
import android.os.Looper;

import com.brivotec.payment.ui.pending.PendingRechargeMvpView;
import com.simple.mvp.SafePresenter;

import payment.presenter.PaymentPresenter;

public class PendingRechargePresenter extends SafePresenter<PendingRechargeMvpView> {
    public Handler handler = new Handler(Looper.getMainLooper());
    public PaymentPresenter cache = new PaymentPresenter();
}
