/*
 * Handles a loaded page of followed users. A non-empty list replaces followingUsers, while an
 * empty one only posts the no-more-contents text to followingMessage and leaves the last list in
 * place.
 */
package app.live.follow;

import com.video.mini.R;

import java.util.List;

import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class FollowingListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object obj) {
        List list = (List) obj;
        // The list must be non-null, or isEmpty throws.
        if (list.isEmpty()){
            this.viewModel.followingMessage.setValue(AppUtils.getAppString(R.string.no_more_contents));
        } else {
            this.viewModel.followingUsers.setValue(list);
        }
        
        return Unit.INSTANCE;
    }

    public FollowingListHandler(FollowListViewModel followListViewModel) {
        super(1);
        this.viewModel = followListViewModel;
    }
    public final FollowListViewModel viewModel;
}
