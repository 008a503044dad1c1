/*
 * Finishes a token bind by clearing the binder's pending flag once the result arrives. Only when
 * the result is true does it store the token under userId + "_tk", the key ImBinder.start checks
 * to skip a rebind.
 */
package im.push.binding;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public class PushTokenCallback implements BooleanCallback {
    public final ImBinderBase binder;
    public final String pushToken;
    public final String userId;

    public PushTokenCallback(ImBinderBase binder, String userId, String pushToken) {
        this.binder = binder;
        this.userId = userId;
        this.pushToken = pushToken;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        Boolean result = (Boolean) data;
        this.binder.pushPending = false;
        if (result != null && result) {
            binder.prefs.putString(userId + "_tk", pushToken);
        }
    }
}
