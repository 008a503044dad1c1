/*
 * Turns a boolean request result into a code on the view model. It clears messageLiveData, then
 * publishes targetValue to resultLiveData on a TRUE result, or -1 otherwise.
 */
package app.payment.dialog2;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanResultCallback implements BooleanCallback {
    public final TransferViewModel viewModel;
    public final int targetValue;

    public BooleanResultCallback(TransferViewModel transferViewModel, int targetValue) {
        this.viewModel = transferViewModel;
        this.targetValue = targetValue;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        TransferViewModel viewModel = this.viewModel;
        int targetValue = this.targetValue;
        Boolean result = (Boolean) obj;
        viewModel.messageLiveData.setValue("");
        // A null or FALSE result gives -1. For example, with targetValue 5, TRUE publishes 5 and
        // FALSE publishes -1.
        int value = !Intrinsics.areEqual(result, Boolean.TRUE) ? -1 : targetValue;
        viewModel.resultLiveData.setValue(value);
    }
}
