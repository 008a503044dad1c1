/*
 * Ends a fetch of the latest application for the verify view. It hides loading, then reports the
 * result or a failure.
 */
package app.transform.verify;

import com.brivotec.network.domain.PtWorkerApply;
import com.video.live.ui.transform.BecomePtWorkerVerifyView;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class VerifyFetchCallback implements Callback<PtWorkerApply> {
    public final BecomePtWorkerVerifyPresenter presenter;

    public VerifyFetchCallback(BecomePtWorkerVerifyPresenter becomePtWorkerVerifyPresenter) {
        this.presenter = becomePtWorkerVerifyPresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, PtWorkerApply ptWorkerApply) {
        BecomePtWorkerVerifyPresenter becomePtWorkerVerifyPresenter = this.presenter;
        // Runs before the branch, so loading is cleared on both success and failure.
        becomePtWorkerVerifyPresenter.getView().dismissLoading();
        BecomePtWorkerVerifyView becomePtWorkerVerifyView = becomePtWorkerVerifyPresenter.getView();
        // A null result counts as failure whatever requestError holds.
        if (ptWorkerApply != null) {
            becomePtWorkerVerifyView.onLatestApplyFetched(ptWorkerApply);
        } else {
            becomePtWorkerVerifyView.onFetchApplyFailure();
        }
    }
}
