/*
 * Completes a role-release request by passing its result to the presenter's shared handler, which
 * dismisses loading and reports success or an error; no event is posted.
 */
package app.family.member;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ReleaseRoleCallback<T> implements Callback<Boolean> {
    public final FamilyMemberPresenter presenter;

    public ReleaseRoleCallback(FamilyMemberPresenter familyMemberPresenter) {
        this.presenter = familyMemberPresenter;
    }

    @Override
    public void onComplete(RequestError requestError, Boolean isSuccess) {
        FamilyMemberPresenter.handleResult(this.presenter, requestError, isSuccess);
        if (isSuccess != null) {
            boolean booleanValue = isSuccess.booleanValue();
        }
    }
}
