/*
 * Completes an invite request by dismissing the view's loading state and passing the returned JSON
 * object to onGetInvite.
 */
package app.family.member;

import com.brivotec.family.member.FamilyMemberView;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

import kotlin.jvm.internal.Intrinsics;
public final class InviteCallback<T> implements Callback<JSONObject> {
    public final FamilyMemberPresenter presenter;

    public InviteCallback(FamilyMemberPresenter familyMemberPresenter) {
        this.presenter = familyMemberPresenter;
    }

    @Override
    public void onComplete(RequestError requestError, JSONObject jSONObject) {
        FamilyMemberPresenter.viewOf(this.presenter).dimissLoading();
        FamilyMemberView view = FamilyMemberPresenter.viewOf(this.presenter);
        // A null body is replaced with an empty JSONObject, so onGetInvite receives an object even
        // when the request failed.
        JSONObject result = jSONObject != null ? jSONObject : new JSONObject();
        Intrinsics.checkNotNullExpressionValue(result, "result");
        view.onGetInvite(result);
    }
}
