/*
 * Passes the applicant-list fetch result straight to the presenter's view, error and list
 * together, so the view decides how to treat a failure.
 */
package app.chat.joinrequest;

import com.brivotec.chat.join.request.ChatRoomJoinRequestMvpView;
import com.simple.mvp.SafePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class FetchApplicantsCallback implements Callback {
    public final JoinRequestPresenter presenter;

    public FetchApplicantsCallback(JoinRequestPresenter joinRequestPresenter) {
        this.presenter = joinRequestPresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object data) {
        SafePresenter presenter = this.presenter;
        // Unchecked cast: a null result reaches the view as null, and a non-List value throws
        // ClassCastException here.
        List list = (List) data;
        ((ChatRoomJoinRequestMvpView) presenter.getView()).onFetchJoinApplicantListComplete(requestError, list);
    }
}
