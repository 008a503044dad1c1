/*
 * Completes a cancel-co-captain request by passing the result to the presenter's shared handler.
 * The "family_cancel_co-captain" event is posted only when the result is true; a false or null
 * result posts nothing.
 */
package app.family.member;

import app.chat.stats.ChatMediaUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CancelCoCaptainCallback<T> implements Callback<Boolean> {
    public final FamilyMemberPresenter presenter;

    public CancelCoCaptainCallback(FamilyMemberPresenter familyMemberPresenter) {
        this.presenter = familyMemberPresenter;
    }

    @Override
    public void onComplete(RequestError requestError, Boolean isSuccess) {
        FamilyMemberPresenter.handleResult(this.presenter, requestError, isSuccess);
        if (isSuccess != null && isSuccess.booleanValue()) {
            ChatMediaUtils.postEvent("family_cancel_co-captain");
        }
    }
}
