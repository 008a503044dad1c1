/*
 * Receives the result of one transfer-info request started by TransferViewModel.fetchTransferInfo.
 * A non-null TransferInfo clears messageLiveData and is published to transferInfoLiveData. A null
 * result starts the next attempt, and fetchTransferInfo ends the loop once the count reaches 2.
 */
package app.payment.dialog2;

import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.network.domain.TransferInfo;

import kotlin.Unit;

public final class TransferInfoCompleteCallback implements Callback {
    public final TransferViewModel viewModel;
    public final int retryCount;

    public TransferInfoCompleteCallback(TransferViewModel transferViewModel, int retryCount) {
        this.viewModel = transferViewModel;
        this.retryCount = retryCount;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        TransferViewModel viewModel = this.viewModel;
        int retryCount = this.retryCount;
        TransferInfo info = (TransferInfo) obj;
        Unit unit;
        if (info == null) {
            unit = null;
        } else {
            viewModel.messageLiveData.setValue("");
            viewModel.transferInfoLiveData.setValue(info);
            unit = Unit.INSTANCE;
        }
        // No info received: try again with the next attempt number
        if (unit == null) {
            // For example, attempt 0 returns null and calls fetchTransferInfo(1). If that also
            // returns null, it calls fetchTransferInfo(2), which publishes an empty TransferInfo
            // instead of sending a request.
            retryCount++;
            viewModel.fetchTransferInfo(retryCount);
        }
    }
}
