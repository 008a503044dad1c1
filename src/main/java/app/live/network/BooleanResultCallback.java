/*
 * Forwards a boolean result to a wrapped callback and treats a null result as true.
 */
package app.live.network;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class BooleanResultCallback implements BooleanCallback {

    public final BooleanCallback callback;

    public BooleanResultCallback(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError err, Object ret) {
        BooleanCallback callback = this.callback;
        Boolean result = (Boolean) ret;
        if (callback != null) {
            // A null result is reported as true even when it comes with an error. With no wrapped
            // callback, nothing happens.
            callback.onComplete(err, result != null ? result : true);
        }
    }
}
