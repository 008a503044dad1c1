/*
 * Finishes a family delete request: it hands the Boolean outcome to the presenter's shared result
 * handler, then posts a family_dissolve event carrying the family id.
 */
package app.family.detail;

import android.os.Bundle;

import app.chat.stats.ChatMediaUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class DissolveCallback<T> implements Callback {
    public final String familyId;
    public final FamilyDetailPresenter presenter;

    public DissolveCallback(FamilyDetailPresenter presenter, String familyId) {
        this.presenter = presenter;
        this.familyId = familyId;
    }

    @Override
    public void onComplete(RequestError requestError, Object o) {
        FamilyDetailPresenter.handleActionResult(presenter, requestError, (Boolean) o);

        String familyId = this.familyId;

        Bundle bundle = new Bundle();
        bundle.putString("family_id", familyId);

        // The event is posted whether the request succeeded or failed, since nothing checks
        // requestError or the flag first.
        ChatMediaUtils.postEvent("family_dissolve", bundle);

    }
}
