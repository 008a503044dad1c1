/*
 * When run, delivers an I/O failure to a callback as a RequestError with code -1 and the
 * exception's text, with no result.
 */
package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.io.IOException;

public final class IoErrorRunnable implements Runnable {

    public final Callback callback;
    public final IOException exception;

    public IoErrorRunnable(Callback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // The callback must not be null, because it is called without a check.
        this.callback.onComplete(new RequestError(-1, this.exception.toString()), null);
    }
}
