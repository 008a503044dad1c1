/*
 * LiveData observer that discards the value and runs its action. UserViewModel uses it to call
 * onFinish when finishLiveData changes.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class ErrorActionObserver implements Observer {
    public final Function0 action;

    public ErrorActionObserver(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke();
    }
}
