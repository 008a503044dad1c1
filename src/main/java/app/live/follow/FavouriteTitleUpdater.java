package app.live.follow;

import androidx.lifecycle.MutableLiveData;

import p.Unit;
import p.p.a.Function1;
import p.p.b.Intrinsics;
import p.p.b.Lambda;

/**
 * Sets favouriteSubtitle to title for Boolean.TRUE and to "" otherwise. A null argument gives "".
 * A non-Boolean argument throws on the cast.
 */
public final class FavouriteTitleUpdater extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        boolean titleBool;
        titleBool = false;
        MutableLiveData mutableLiveData = this.viewModel.favouriteSubtitle;

        if (Intrinsics.a((Boolean) obj, Boolean.TRUE)) {
            titleBool = true;
        }

        String resultString;
        resultString = "";
        String string;
        if (titleBool) {
            string = this.title;
        } else {
            string = resultString;
        }

        mutableLiveData.setValue(string);
        return Unit.INSTANCE;
    }

    public FavouriteTitleUpdater(FollowListViewModel followListViewModel, String str) {
        super(1);
        this.viewModel = followListViewModel;
        this.title = str;
    }

    public final FollowListViewModel viewModel;
    public final String title;
}
