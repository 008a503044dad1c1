/*
 * Builds and shows the bottom list for the profile's more button. Report is always first, and
 * unfollow is added only for verified users. The last row is unblock when the user is blocked and
 * block otherwise, so the list has two or three rows. Rows are drawn by the shared binder, and a
 * selection goes to the item click listener, which dispatches on each item's type number. A click
 * event is logged after the dialog is shown.
 */
package d.y.a.h.p.profile.actions;

import app.util3.AppUtils;

import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.v2.UserProfileActivity;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.user.UserExtensionsKt;
import app.common.ui.BottomListDialogProvider;
import d.y.a.h.p.profile.actions.OtherProfileActions.MoreMenuItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoreMenuClickListener extends Lambda implements Function1
{
    public final UserProfileActivity activity;
    public final User user;

    @Override
    public Object invoke(final Object o) {
        final View view = (View)o;
        final BottomListDialogProvider bottomListDialogProvider = new BottomListDialogProvider(this.activity.getLayoutInflater());
        // The type numbers 1 to 4 are what ProfileMoreItemClickListener switches on, so the two
        // must stay in step.
        final MoreMenuItem reportItem = new MoreMenuItem(1, AppUtils.getString(R.string.report));
        final MoreMenuItem unfollowItem = new MoreMenuItem(2, AppUtils.getString(R.string.profile_action_un_follow));
        final MoreMenuItem blockItem = new MoreMenuItem(3, AppUtils.getString(R.string.profile_action_block));
        final MoreMenuItem unblockItem = new MoreMenuItem(4, AppUtils.getString(R.string.profile_action_block_cancel));
        final MoreMenuItem[] elements = { reportItem };
        // A mutable list is needed because items are appended below.
        final ArrayList<MoreMenuItem> list = CollectionsKt.arrayListOf(elements);
        if (UserExtensionsKt.isVerifiedUser(this.user)) {
            list.add(unfollowItem);
        }
        MoreMenuItem moreMenuItem5;
        // Example: a verified, blocked user gets report, unfollow, unblock; an unverified,
        // unblocked user gets report, block.
        if (UserExtensionsKt.isBlocked(this.user)) {
            moreMenuItem5 = unblockItem;
        }
        else {
            moreMenuItem5 = blockItem;
        }
        list.add(moreMenuItem5);
        final UserProfileActivity activity = this.activity;
        bottomListDialogProvider.showDefault(activity, list, ProfileMoreItemBinder.INSTANCE, new ProfileMoreItemClickListener(activity));
        CallEvents.trackEvent("click_new_profile_more", null);
        return Unit.INSTANCE;
    }

    // CONSTRUCTORS

    public MoreMenuClickListener(final UserProfileActivity activity, final User user) {
        super(1);
        this.activity = activity;
        this.user = user;
    }
}
