/*
 * Sets favouriteSubtitle from a Boolean. TRUE shows the title passed at construction, while false
 * or null clears it to an empty string.
 */
package app.live.follow;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class FavouriteTitleUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object obj) {
        boolean titleBool;
        titleBool = false;
        MutableLiveData mutableLiveData = this.viewModel.favouriteSubtitle;

        // The explicit cast throws ClassCastException for a non-Boolean argument, whereas null
        // passes and compares unequal. For example, invoke(true) posts title and invoke(null)
        // posts "".
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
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

    public FavouriteTitleUpdater(FollowListViewModel followListViewModel, String title) {
        super(1);
        this.viewModel = followListViewModel;
        this.title = title;
    }

    public final FollowListViewModel viewModel;
    public final String title;
}
