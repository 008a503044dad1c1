/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, casting each emitted value to
 * Boolean and passing it to the function unchanged, null included.
 */
package app.message.chat;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class BooleanObserverAdapter implements Observer {
    public final Function1 callback;

    public BooleanObserverAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        // A value that is not a Boolean throws ClassCastException here, before the callback runs.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(bool);
    }
}
