/*
 * Shared callback that accepts a boolean result and an error and ignores both, for calls whose
 * outcome is not needed.
 */
package app.live.network;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class NoopBooleanCallback implements BooleanCallback {

    public static final NoopBooleanCallback INSTANCE = new NoopBooleanCallback();

    @Override
    public final void onComplete(RequestError err, Object ret) {
        Boolean success = (Boolean) ret;
    }
}
