/*
 * Maps a flag to the followingSubtitle text. Boolean.TRUE posts the label given at construction;
 * false, null or any non-Boolean value posts an empty string instead.
 */
package app.live.follow;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class FavouriteLabelUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object enabled) {
        boolean result;
        result = false;

        MutableLiveData mutableLiveData = viewModel.followingSubtitle;
        // areEqual compares the raw object, so null and non-Boolean arguments are treated like
        // false and nothing is unboxed or cast. For example, invoke(null) posts "" and
        // invoke(true) posts the label.
        if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
            result = true;
        }

        String res = "";

        String text;
        if (result == true) {
            text = label;
        } else {
            text = res;
        }

        mutableLiveData.setValue(text);

        return Unit.INSTANCE;
    }

    public FavouriteLabelUpdater(FollowListViewModel followListViewModel, String favouriteLabel) {
        super(1);
        viewModel = followListViewModel;
        label = favouriteLabel;
    }

    public final FollowListViewModel viewModel;
    public final String label;
}
