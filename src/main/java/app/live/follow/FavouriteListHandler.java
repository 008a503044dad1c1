/*
 * Handles a loaded page of favourite users. A non-empty list replaces favouriteUsers, while an
 * empty list only posts the no-more-contents text to favouriteMessage.
 */
package app.live.follow;

import androidx.lifecycle.MutableLiveData;

import com.video.mini.R;

import java.util.List;

import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class FavouriteListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object obj) {
        List list = (List) obj;
        // The list must be non-null. On the empty branch favouriteUsers is left alone, so its
        // observers keep the last list they received.
        if (list.isEmpty()) {
            MutableLiveData mutableLiveData = this.viewModel.favouriteMessage;

            String appString = AppUtils.getAppString(R.string.no_more_contents);
            mutableLiveData.setValue(appString);
        } else {
            this.viewModel.favouriteUsers.setValue(list);
        }
        return Unit.INSTANCE;
    }

    public FavouriteListHandler(FollowListViewModel followListViewModel) {
        super(1);

        this.viewModel = followListViewModel;
    }

    public final FollowListViewModel viewModel;
}
