/*
 * LiveData observer that ignores the emitted value, even null, and runs the captured no-argument
 * function once for each change.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeObserver implements Observer {
    public final Function0 action;

    public InvokeObserver(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$that");
        action.invoke();
    }
}
