/*
 * Maps every user to a tab index from the fragment's UI type: 0 when the fragment shows
 * my_favourite, and 1 otherwise. The result depends only on the fragment, not on the user passed
 * in.
 */
package app.live.follow;

import app.ui.count.CountProvider;
import com.brivotec.user.domain.User;
import com.video.live.ui.me.follow.AlaskaFollowFragment;
import kotlin.jvm.internal.Intrinsics;
public final class FollowTabFilter implements CountProvider<User> {
    @Override
    public final int resolveCount(User user) {
        int i;

        AlaskaFollowFragment followFragment = this.fragment;

        i = AlaskaFollowFragment.DEFAULT_INDEX;

        Intrinsics.checkNotNullParameter(followFragment, "this$0");
        // For example, a null or favourite_me type gives 1, and only the exact string my_favourite
        // gives 0.
        if (Intrinsics.areEqual(followFragment.getUiType(), "my_favourite")) {
            i = 0;
        } else {
            i = 1;
        }
        return i;
    }

    public FollowTabFilter(AlaskaFollowFragment alaskaFollowFragment) {
        fragment = alaskaFollowFragment;
    }

    public final AlaskaFollowFragment fragment;
}
