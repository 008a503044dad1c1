/*
 * Stateless error handler shared through INSTANCE. Whatever RequestError arrives, even null, it
 * shows the generic network error toast.
 */
package app.live.ui.me;

import com.video.mini.R;

import app.common.util.CommonUtils;
import d.a.error.RequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkErrorHandler extends Lambda<Unit> implements Function1<RequestError, Unit> {
    public static final NetworkErrorHandler INSTANCE = new NetworkErrorHandler();

    public NetworkErrorHandler() {
        // The arity of 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public final Unit invoke(RequestError requestError) {
        CommonUtils.showToast(R.string.res_network_err);
        return Unit.INSTANCE;
    }
}
