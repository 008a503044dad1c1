/*
 * Completes a ban-user request. The presenter's shared handler updates the view first. Then a
 * "family_ban_user" event is posted with the outcome, the family identity and the family id
 * captured at construction.
 */
package app.family.member;

import android.os.Bundle;

import app.chat.stats.ChatMediaUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class BanUserCallback<T> implements Callback<Boolean> {
    public final String familyId;
    public final String identity;
    public final FamilyMemberPresenter presenter;

    public BanUserCallback(FamilyMemberPresenter familyMemberPresenter, String identity, String familyId) {
        this.presenter = familyMemberPresenter;
        this.identity = identity;
        this.familyId = familyId;
    }

    @Override
    public void onComplete(RequestError requestError, Boolean result) {
        FamilyMemberPresenter.handleResult(this.presenter, requestError, result);
        // A null result is recorded as false, so failed requests still post the event, with result
        // false.
        boolean success = result != null && result.booleanValue();
        String identity = this.identity;
        String familyId = this.familyId;
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", success);
        bundle.putString("family_identity", identity);
        bundle.putString("family_id", familyId);
        ChatMediaUtils.postEvent("family_ban_user", bundle);
    }
}
