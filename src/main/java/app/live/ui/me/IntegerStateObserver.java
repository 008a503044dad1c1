/*
 * LiveData observer that runs its no-argument action on every change and discards the value. The
 * value's type plays no part.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class IntegerStateObserver implements Observer {
    public final Function0 action;

    public IntegerStateObserver(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke();
    }
}
