/*
 * Opens a user's profile page through ARouter, passing the badge helper's userId as USER_ID and
 * its source as FROM. FROM defaults to "profile_badge_picture". It fails fast when the helper or
 * the room manager's cache is null, and badgeView must be set to supply the context.
 */
package app.chat.profile;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

import app.ChatRoomManager;

public final class OpenUserProfileListener implements View.OnClickListener {

    public final BadgeLayoutHelper badgeHelper;

    public OpenUserProfileListener(BadgeLayoutHelper badgeHelper) {
        this.badgeHelper = badgeHelper;
    }

    @Override
    public final void onClick(View v) {
        BadgeLayoutHelper helper = badgeHelper;
        Objects.requireNonNull(helper);

        ARouter router = ARouter.getInstance();
        Objects.requireNonNull(ChatRoomManager.getInstance().cache);
        router.build("").withString("USER_ID",
                helper.userId).withString("FROM",
                helper.source).navigation(helper.badgeView.getContext());
    }
}
