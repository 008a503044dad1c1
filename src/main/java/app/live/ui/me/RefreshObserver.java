/*
 * LiveData observer that runs its action whenever the value changes. UserViewModel binds it to
 * refreshLiveData for onRefresh.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class RefreshObserver implements Observer {
    public final Function0 action;

    public RefreshObserver(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke();
    }
}
