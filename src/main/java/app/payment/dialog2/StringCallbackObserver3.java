/*
 * Runs a no-argument Kotlin callback on every String change, null included, without passing the
 * string on. TransferViewModel.observe binds it to toastLiveData.
 */
package app.payment.dialog2;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringCallbackObserver3 implements Observer {
    public final Function0<Unit> callback;

    public StringCallbackObserver3(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        Function0<Unit> callback = this.callback;
        String value = (String) obj;
        callback.invoke();
    }
}
