/*
 * Hands a network failure to an upload's callback; UploadCallback.onFailure posts it to the shared
 * main-thread handler, so the callback runs on the main thread.
 */
package app.upload;

import java.io.IOException;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class FailureRunnable implements Runnable
{

    public final UploadCallback uploadCallback;

    public final IOException exception;

    public FailureRunnable(UploadCallback uploadCallback, IOException exception)
    {
        this.uploadCallback = uploadCallback;
        this.exception = exception;
    }

    @Override
    public void run()
    {
        UploadCallback callback = uploadCallback;
        Callback<UploadResult> finalCallback = callback.callback;
        // The error always carries code -1 and the exception's toString text with a null result; a
        // null callback makes the run a no-op.
        if (finalCallback != null)
        {
            finalCallback.onComplete(new RequestError(-1, exception.toString()), null);
        }
    }
}
