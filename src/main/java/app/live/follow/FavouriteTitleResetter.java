/*
 * Error branch for the favourite subtitle. Whatever RequestError arrives, null included,
 * favouriteSubtitle is cleared to an empty string, so no earlier subtitle stays on screen.
 */
package app.live.follow;

import d.a.error.RequestError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class FavouriteTitleResetter extends Lambda<Unit> implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object obj) {
        RequestError requestError = (RequestError) obj;

        String result = "";
        this.viewModel.favouriteSubtitle.setValue(result);

        return Unit.INSTANCE;
    }

    public FavouriteTitleResetter(FollowListViewModel followListViewModel) {
        super(1);
        this.viewModel = followListViewModel;
    }

    public final FollowListViewModel viewModel;
}
