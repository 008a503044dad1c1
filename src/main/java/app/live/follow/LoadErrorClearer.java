/*
 * Error branch that clears followingSubtitle to an empty string for any RequestError, null
 * included, so no earlier subtitle text stays after an error.
 */
package app.live.follow;

import d.a.error.RequestError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class LoadErrorClearer extends Lambda<Unit> implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object obj) {
        RequestError requestError = (RequestError) obj;

        String res = "";
        viewModel.followingSubtitle.setValue(res);

        return Unit.INSTANCE;
    }

    public LoadErrorClearer(FollowListViewModel followListViewModel) {
        super(1);

        viewModel = followListViewModel;
    }

    public final FollowListViewModel viewModel;
}
