/*
 * Writes a server boolean into the presenter's callEnabled LiveData. A null result counts as
 * false, and the error argument is ignored.
 */
package d.a.o1.a.y.callsetting;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class BoolCallback implements Callback<Boolean> {
    public final DisturbPresenter presenter;

    public BoolCallback(DisturbPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Boolean enabled) {
        this.presenter.callEnabled.setValue(Boolean.valueOf(enabled != null && enabled));
    }
}
