/*
 * Builds the bottom action bar of another user's profile by inflating a layout into the given
 * container and wiring its buttons. Chat always opens the chat, the second button becomes gift for
 * verified users and follow otherwise, and the video button starts a call. The price label shows a
 * per-minute rate.
 */
package d.y.a.h.p.profile.actions;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.parser.AppUtils;
import app.user.UserExtensionsKt;
import com.brivotec.user.domain.User;
import com.video.live.ui.me.v2.UserProfileActivity;
import com.video.mini.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 底部的Actions
 *
 */
public final class ProfileBottomActions extends OtherProfileActions {

    @Override
    @SuppressLint("SetTextI18n")
    public void applyBottomActions(UserProfileActivity userProfileActivity, LinearLayout bottomActionContainer, User user) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        Intrinsics.checkNotNullParameter(bottomActionContainer, "bottomActionContainer");
        Intrinsics.checkNotNullParameter(user, "user");
        // Passing the container as root attaches the inflated views to it, which is why the
        // lookups below search the container.
        userProfileActivity.getLayoutInflater().inflate(R.layout.layout_user_see_pt_worker_profile_bottom, bottomActionContainer);

        View actionChat = bottomActionContainer.findViewById(R.id.profile_action_chat);
        ImageButton actionFollow = bottomActionContainer.findViewById(R.id.profile_action_follow);
        View actionVideo = bottomActionContainer.findViewById(R.id.profile_start_video);
        TextView priceView = bottomActionContainer.findViewById(R.id.profile_bottom_price);

        // Throws NullPointerException if the inflated layout has no view with this id, before any
        // listener is set.
        Intrinsics.checkNotNullExpressionValue(actionChat, "actionChat");
        app.util3.AppUtils.setOnClickAction(actionChat, new ChatClickAction(userProfileActivity));

        // One button serves two roles chosen by verification: verified users get a gift icon and
        // GiftClickAction, others get a follow icon and FollowClickAction.
        if (UserExtensionsKt.isVerifiedUser(user)) {
            actionFollow.setImageResource(R.drawable.icon_gift);

            Intrinsics.checkNotNullExpressionValue(actionFollow, "actionFollow");
            app.util3.AppUtils.setOnClickAction(actionFollow, new GiftClickAction(userProfileActivity));
        } else {
            actionFollow.setImageResource(R.drawable.alaska_icon_new_follow);

            Intrinsics.checkNotNullExpressionValue(actionFollow, "actionFollow");
            app.util3.AppUtils.setOnClickAction(actionFollow, new FollowClickAction(userProfileActivity));
        }

        // Appends /min to whatever AppUtils.getPrice returns, so a price of 60 shows as 60/min.
        priceView.setText(AppUtils.getPrice(user) + "/min");
        Intrinsics.checkNotNullExpressionValue(actionVideo, "actionVideo");
        // The call action captures this user, so the tracked event and the call both target the
        // profile's owner.
        app.util3.AppUtils.setOnClickAction(actionVideo, new VideoCallClickAction(user, userProfileActivity));
    }
}
