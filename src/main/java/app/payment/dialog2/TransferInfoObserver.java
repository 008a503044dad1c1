/*
 * Adapts a TransferInfo LiveData to a one-argument Kotlin callback, so that the callback always
 * receives a non-null object. A newly built TransferInfo is passed when the value is null.
 */
package app.payment.dialog2;

import androidx.lifecycle.Observer;

import com.brivotec.network.domain.TransferInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransferInfoObserver implements Observer {
    public final Function1<? super TransferInfo, Unit> callback;

    public TransferInfoObserver(Function1<? super TransferInfo, Unit> function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1<? super TransferInfo, Unit> callback = this.callback;
        TransferInfo info = (TransferInfo) obj;
        Unit unit;
        // The Unit local records that the callback ran, so exactly one call is made per change.
        if (info == null) {
            unit = null;
        } else {
            callback.invoke(info);
            unit = Unit.INSTANCE;
        }
        // A missing value is reported as an empty TransferInfo
        if (unit == null) {
            callback.invoke(new TransferInfo());
        }
    }
}
