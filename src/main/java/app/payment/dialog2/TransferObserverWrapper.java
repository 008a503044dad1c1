/*
 * Plain holder of optional Kotlin callbacks that TransferViewModel.observe binds to its LiveData
 * fields. Each null field is skipped, so a screen sets only the callbacks it needs.
 */
package app.payment.dialog2;

import com.brivotec.network.domain.TransferInfo;
import com.brivotec.user.domain.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransferObserverWrapper {
    public Function1<? super Integer, Unit> countCallback;
    public Function1<? super TransferInfo, Unit> infoCallback;
    public Function1<? super List<User>, Unit> listCallback;
    public Function0<Unit> startCallback;
    public Function0<Unit> stopCallback;
    public Function0<Unit> errorCallback;
}
