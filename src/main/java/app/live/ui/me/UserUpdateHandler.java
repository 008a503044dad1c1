/*
 * Runs with a loaded user to fill the profile activity. It switches controls between one's own
 * profile and another user's, loads the avatars, shows today's video, binds the user and fills the
 * score block, then reports success.
 */
package app.live.ui.me;

import android.view.View;

import com.brivotec.network.domain.AboutMeScoreTag;
import com.brivotec.user.UserMedia;
import com.brivotec.user.domain.User;
import com.video.live.ui.me.AboutMeActivity;

import app.parser.AppUtils;
import app.user.UserExtensionsKt;
import app.user.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Locale;

public final class UserUpdateHandler implements Function1<User, Unit> {
    public final AboutMeActivity activity;

    public UserUpdateHandler(AboutMeActivity aboutMeActivity) {
        this.activity = aboutMeActivity;
    }

    @Override
    public final Unit invoke(User user) {
        AboutMeActivity activity = this.activity;
        // One's own profile shows the edit control and hides the contact area; another user's
        // profile does the reverse.
        boolean isSelf = UserSession.INSTANCE.isCurrentUser(user.id);
        activity.editInfo.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        activity.contactSheWrapper.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        activity.profileHeaderPlaceHolder.setVisibility(View.GONE);
        activity.avatarPresenter.loadAvatars(user);
        UserMedia media = UserExtensionsKt.getTodayVideo(user);
        // The video container appears only when getTodayVideo returns a valid media item.
        activity.todayVideoContainer.setVisibility(media.isValid() ? View.VISIBLE : View.GONE);
        activity.bindUser(user);
        double score = AppUtils.getScore(user);
        List<AboutMeScoreTag> tags = AboutMeScoreTag.getTags(user);
        // The score block is only shown once the user has a score
        if (0.0 != score) {
            activity.tagsWrapper.setVisibility(View.VISIBLE);
            // Locale.US forces a dot as the decimal separator, so 3.76 is shown as 3.8.
            activity.scoreView.setText(String.format(Locale.US, "%.1f", score));
            // An empty tag list hides the flow layout but keeps any earlier adapter, because a new
            // adapter is set only for a non-empty list.
            activity.tagsFlowLayout.setVisibility(AppUtils.isEmpty(tags) ? View.GONE : View.VISIBLE);
            if (AppUtils.isNotEmpty(tags)) {
                activity.tagsFlowLayout.setAdapter(new ScoreTagAdapter(activity, tags));
            }
        }
        // Success is reported after all views are set.
        activity.onFetchUserProfileSuccess(user);
        return Unit.INSTANCE;
    }
}
