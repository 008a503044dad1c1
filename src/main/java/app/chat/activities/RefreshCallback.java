/*
 * Stateless shared callback that posts an ActivitiesUpdateEvent on the default EventBus when the
 * parsed result is true; a false or null result posts nothing.
 */
package app.chat.activities;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

import org.greenrobot.eventbus.EventBus;
public final class RefreshCallback implements BooleanCallback {
    public static final RefreshCallback INSTANCE = new RefreshCallback();

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Boolean bool = (Boolean) result;
        if (bool != null && bool) {
            EventBus.getDefault().post(new ActivitiesUpdateEvent(0));
        }
    }
}
