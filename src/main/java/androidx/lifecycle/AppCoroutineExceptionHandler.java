/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, so placing it in a
 * context routes uncaught coroutine exceptions here. Each exception's stack trace is printed
 * first, then passed to the optional listener; a null listener means printing only.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AppCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AppCoroutineExceptionHandler(final Function1<? super Throwable, Unit> listener) {
        super(CoroutineExceptionHandler.Key);
        this.listener = listener;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        Function1<? super Throwable, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(exception);
        }
    }

    private final Function1<? super Throwable, Unit> listener;
}
