/*
 * Adapts a boolean request result to the action view: the presenter's view receives the error and
 * a flag that is true only when the result is Boolean true, so a null result counts as false.
 */
package app.luckywheel.action;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class ActionCompleteListener implements BooleanCallback {
    public final LuckyWheelActionPresenter presenter;

    public ActionCompleteListener(LuckyWheelActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object dataObj) {
        Boolean data = (Boolean) dataObj;
        this.presenter.getView().onComplete(error, data != null && data);
    }
}
