/*
 * Presenter for the transfer screen; its public PaymentPresenter repository is used to send coins.
 */
package app.transfer;

import com.brivotec.payment.ui.transfer.TransferMvp;
import com.simple.mvp.SafePresenter;

import payment.presenter.PaymentPresenter;

public class TransferPresenter extends SafePresenter<TransferMvp> {
    public PaymentPresenter repository = new PaymentPresenter();
}
