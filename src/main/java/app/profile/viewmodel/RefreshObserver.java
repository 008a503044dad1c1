/*
 * Runs a no-argument Kotlin function whenever the observed LiveData emits; the emitted Unit is
 * cast but otherwise ignored, so every emission, even a repeated one, triggers the action.
 */
package app.profile.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshObserver implements Observer {

    public final Function0 action;

    public RefreshObserver(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        Function0 callback = action;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(callback, "$that");
        callback.invoke();
    }
}
