/*
 * Coroutine scope over a fixed context that can be closed like a resource; close cancels the job
 * in that context through AppUtils.cancelJob, so coroutines launched in this scope are cancelled
 * when it is closed.
 */
package androidx.lifecycle;

import app.util3.AppUtils;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class AppCloseableCoroutineScope implements Closeable, CoroutineScope {

    public AppCloseableCoroutineScope(CoroutineContext context) {
        coroutineContext = context;

    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        // cancels the job of this scope's context, using the default cause
        AppUtils.cancelJob(getCoroutineContext(), null);
    }

    private final CoroutineContext coroutineContext;
}
