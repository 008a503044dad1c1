/*
 * LiveData observer that behaves like IntegerCallbackObserver. Every emitted value, null included,
 * goes unchanged to the wrapped function.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class IntegerCallbackObserver2 implements Observer {
    public final Function1 function;

    public IntegerCallbackObserver2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
