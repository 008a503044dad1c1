/*
 * Used by ConfigActionCallback after a "set" message. The request error is ignored and a null
 * result counts as false, so a failed call leaves the switch off.
 */
package d.a.o1.a.y.callsetting;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Posts the openRoomSilent result to disturbEnabled.
 */
public class RechargeCheckCallback implements Callback {
    public final DisturbPresenter presenter;

    public RechargeCheckCallback(DisturbPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        Boolean enabled = (Boolean) result;
        this.presenter.disturbEnabled.setValue(Boolean.valueOf(enabled != null && enabled));
    }
}
