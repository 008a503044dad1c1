/*
 * Completes the network path of BecomePtWorkerPresenter.loadApply by passing a fetched
 * PtWorkerApply to the view's onFetchApply.
 */
package app.transform.verify;

import com.brivotec.network.domain.PtWorkerApply;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

public final class FetchApplyCallback implements Callback<PtWorkerApply> {
    public final BecomePtWorkerPresenter presenter;

    public FetchApplyCallback(BecomePtWorkerPresenter becomePtWorkerPresenter) {
        this.presenter = becomePtWorkerPresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, PtWorkerApply ptWorkerApply) {
        BecomePtWorkerPresenter becomePtWorkerPresenter = this.presenter;
        Objects.requireNonNull(becomePtWorkerPresenter);
        // A null result is dropped without telling the view, and requestError is not read in
        // either case.
        if (ptWorkerApply != null) {
            becomePtWorkerPresenter.getView().onFetchApply(ptWorkerApply);
        }
    }
}
