/*
 * Passes the send-coin result on to the transfer view.
 */
package app.transfer;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class TransferCompleteCallback implements BooleanCallback {
    public final TransferPresenter presenter;

    public TransferCompleteCallback(TransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object successObj) {
        // The boolean may be null. Null counts as failure, so onTransferComplete gets false along
        // with whatever error arrived.
        Boolean success = (Boolean) successObj;
        this.presenter.getView().onTransferComplete(error, success != null && success.booleanValue());
    }
}
