/*
 * Completes a set-role request. The presenter's shared handler updates the view. The outcome is
 * then logged through logFamilyJoinRequest with the user id, the family id and a final flag of
 * true, with a null result counted as failure.
 */
package app.family.member;

import app.chat.stats.ChatMediaUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class SetRoleResultCallback<T> implements Callback<Boolean> {
    public final String familyId;
    public final String userId;
    public final FamilyMemberPresenter presenter;

    public SetRoleResultCallback(FamilyMemberPresenter familyMemberPresenter, String userId, String familyId) {
        this.presenter = familyMemberPresenter;
        this.userId = userId;
        this.familyId = familyId;
    }

    @Override
    public void onComplete(RequestError requestError, Boolean result) {
        FamilyMemberPresenter.handleResult(this.presenter, requestError, result);
        ChatMediaUtils.logFamilyJoinRequest(result != null && result.booleanValue(), this.userId, this.familyId, true);
    }
}
