package app.live.follow;

import d.a.error.RequestError;
import p.Unit;
import p.p.a.Function1;
import p.p.b.Lambda;

/**
 * On a load error, resets followingSubtitle to "". The error itself is not read.
 */
public final class LoadErrorClearer extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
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
