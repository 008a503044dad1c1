/*
 * LiveData observer that hands each emitted value, whether a list or null, unchanged to its
 * one-argument function.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ListObserver implements Observer {
    public final Function1 function;

    public ListObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
