/*
 * LiveData observer that runs its action on each change and never looks at the emitted value.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class StringActionObserver implements Observer {
    public final Function0 action;

    public StringActionObserver(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke();
    }
}
