/*
 * Adapts a network completion into FamilyDetailPresenter.handleActionResult, casting the parsed
 * payload to Boolean; a non-Boolean payload would throw ClassCastException here.
 */
package app.family.detail;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ActionCallback<T> implements Callback {
    public final FamilyDetailPresenter presenter;

    public ActionCallback(FamilyDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object o) {
        FamilyDetailPresenter.handleActionResult(presenter, requestError, (Boolean) o);
    }
}
