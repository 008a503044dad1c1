/*
 * LiveData observer that runs its action on each change. UserViewModel binds it to toastLiveData
 * for the onReload callback.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class ReloadObserver implements Observer {
    public final Function0 action;

    public ReloadObserver(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke();
    }
}
