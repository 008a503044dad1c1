package d.a.o1.a.y.callsetting;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class BoolCallback implements Callback {
    public final DisturbPresenter presenter;

    public BoolCallback(DisturbPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Result is read as a Boolean; a null result counts as false.
     */
    @Override
    public final void onComplete(RequestError requestError, Object result) {
        // A non-Boolean result would throw ClassCastException here.
        Boolean enabled = (Boolean) result;
        this.presenter.callEnabled.setValue(Boolean.valueOf(enabled != null && enabled));
    }
}
