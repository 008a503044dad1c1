/*
 * LiveData observer with the same behaviour as StringActionObserver. Each change triggers the
 * no-argument action, and the value is dropped.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class StringActionObserver2 implements Observer {
    public final Function0 action;

    public StringActionObserver2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke();
    }
}
