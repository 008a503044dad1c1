/*
 * Passes the fetched list of join applicants and any request error straight to the join view.
 */
package app.chat.join;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class JoinApplicantsCallback implements Callback {
    final ChatRoomJoinPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        List results = (List) result;
        presenter.getView().fetchJoinApplicantListComplete(error, results);
    }

    public JoinApplicantsCallback(ChatRoomJoinPresenter presenter) {
        this.presenter = presenter;
    }
}
