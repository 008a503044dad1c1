/*
 * Turns a failed request into a message on favouriteMessage. The error's reason is used if there
 * is one; otherwise the generic network-error string is posted. A null error is handled like an
 * error without a reason.
 */
package app.live.follow;

import com.video.mini.R;

import d.a.error.RequestError;
import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class FollowingErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    @Override
    public Unit invoke(Object obj) {
        RequestError e = (RequestError) obj;

        String reason;
        if (e == null) {
            reason = null;
        } else {
            reason = e.reason;
        }

        if (reason == null) {
            reason = AppUtils.getAppString(R.string.res_network_err);
        }


        // The target is favouriteMessage, the same field that FavouriteErrorHandler and
        // FavouriteListHandler write.
        this.viewModel.favouriteMessage.setValue(reason);
        return Unit.INSTANCE;
    }

    public FollowingErrorHandler(FollowListViewModel followListViewModel) {
        super(1);
        this.viewModel = followListViewModel;
    }

    public final FollowListViewModel viewModel;
}
