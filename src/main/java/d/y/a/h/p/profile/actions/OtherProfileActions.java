/*
 * Fills the profile screen's controls when viewing another user. The bottom bar is cleared and
 * gets two slots: chat, then send gift for verified users or follow for all others. The top more
 * button opens a menu of report, unfollow and block actions. Both methods return early for the
 * signed-in user's own profile or a user without an id. The bottom bar stays empty when both users
 * share a type and the viewed user is a worker. MoreMenuItem carries the type number and label for
 * one menu row.
 */
package d.y.a.h.p.profile.actions;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.v2.UserProfileActivity;
import com.video.mini.R;

import app.parser.AppUtils;
import app.user.BaseUserManager;
import app.user.UserExtensionsKt;
import app.user.UserSession;

import kotlin.jvm.internal.Intrinsics;

public class OtherProfileActions implements ProfileActions
{
    @Override
    public void applyBottomActions(final UserProfileActivity userProfileActivity, final LinearLayout linearLayout, final User user) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        Intrinsics.checkNotNullParameter(linearLayout, "bottomActionContainer");
        Intrinsics.checkNotNullParameter(user, "user");
        final BaseUserManager instance = UserSession.INSTANCE;
        // Returns before clearing, so the bar keeps its existing views for the signed-in user or a
        // user without an id.
        if (instance.isCurrentUser(user.id) || !user.hasId()) {
            return;
        }
        linearLayout.removeAllViews();
        // Returns after clearing, so the bar ends up empty; a viewed worker whose type string
        // equals the current user's sees no actions. TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(AppUtils.getUserType(user), AppUtils.getUserType(instance.getCurrentUser())) && AppUtils.isWorkerUser(user)) {
            return;
        }
        // Each slot is a frame added to the bar, and the chat layout is inflated into the first
        // one.
        final FrameLayout addFrameLayout = app.util3.AppUtils.addFrameLayout(userProfileActivity, linearLayout, 2);
        userProfileActivity.getLayoutInflater().inflate(R.layout.profile_bottom_action_chat, addFrameLayout);
        final View viewById = addFrameLayout.findViewById(R.id.profile_action_chat);
        // Throws if the inflated chat layout does not contain this id.
        Intrinsics.checkNotNullExpressionValue(viewById, "chatBtn");
        app.util3.AppUtils.setOnClickAction(viewById, new ChatClickListener(userProfileActivity));
        // The second slot is always added, holding either the gift control or the follow control.
        final FrameLayout secondSlot = app.util3.AppUtils.addFrameLayout(userProfileActivity, linearLayout, 2);
        if (UserExtensionsKt.isVerifiedUser(user)) {
            userProfileActivity.getLayoutInflater().inflate(R.layout.profile_bottom_action_send_gift, secondSlot);
            final View sendBtn = secondSlot.findViewById(R.id.profile_action_send_gift);
            Intrinsics.checkNotNullExpressionValue(sendBtn, "sendBtn");
            app.util3.AppUtils.setOnClickAction(sendBtn, new SendGiftClickListener(userProfileActivity));
        }
        else {
            userProfileActivity.getLayoutInflater().inflate(R.layout.include_fav_layout_big, secondSlot);
            final View favLayout = secondSlot.findViewById(R.id.fav_layout);
            Intrinsics.checkNotNullExpressionValue(favLayout, "favLayout");
            app.util3.AppUtils.setOnClickAction(favLayout, new FollowClickListener(userProfileActivity));
        }
    }

    @Override
    public void applyTopMore(final UserProfileActivity userProfileActivity, final View view, final User user) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        Intrinsics.checkNotNullParameter(view, "topMore");
        Intrinsics.checkNotNullParameter(user, "user");
        final BaseUserManager instance = UserSession.INSTANCE;
        // On the user's own profile, no listener is attached here.
        if (instance.isCurrentUser(user.id)) {
            return;
        }
        if (!user.hasId()) {
            return;
        }
        app.util3.AppUtils.setOnClickAction(view, new MoreMenuClickListener(userProfileActivity, user));
    }

    /**
     * Row of the more menu: type is the number dispatched on selection, and text is the label
     * shown, which must not be null.
     */
    public static final class MoreMenuItem
    {
        public final int type;
        public final String text;

        public MoreMenuItem(final int type, final String text) {
            Intrinsics.checkNotNullParameter(text, "showText");
            this.type = type;
            this.text = text;
        }
    }
}
