/*
 * Adapts an Integer LiveData to a one-argument Kotlin callback. The callback fires once per
 * change, with the value itself or with -1 when the value is null.
 */
package app.payment.dialog2;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerResultObserver implements Observer {
    public final Function1<? super Integer, Unit> callback;

    public IntegerResultObserver(Function1<? super Integer, Unit> function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1<? super Integer, Unit> callback = this.callback;
        Integer value = (Integer) obj;
        Unit unit;
        // The Unit local records whether the callback already ran, so exactly one of the two calls
        // happens per change.
        if (value == null) {
            unit = null;
        } else {
            callback.invoke(value);
            unit = Unit.INSTANCE;
        }
        // A missing value is reported as -1
        if (unit == null) {
            callback.invoke(-1);
        }
    }
}
