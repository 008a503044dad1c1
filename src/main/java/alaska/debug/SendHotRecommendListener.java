/*
 * Debug-screen button that sends a like for the typed user id with the fixed arguments "message"
 * and "rec_hot"; MatchResultCallback shows the outcome.
 */
package alaska.debug;

import android.view.View;

import app.common.util.CommonUtils;
import app.live.network.UserActionRepository;

import com.video.live.debug.DebugSettingActivity;

public final class SendHotRecommendListener implements View.OnClickListener {
    public final DebugSettingActivity activity;
    /**
     * One repository per listener, reused for every click.
     */
    public final UserActionRepository repository = new UserActionRepository();

    @Override
    public final void onClick(View view) {
        DebugSettingActivity activity = this.activity;
        String userId = CommonUtils.getTrimmedText(activity.userIdEdit);
        this.repository.likeUser(userId, "message", MatchResultCallback.INSTANCE, "rec_hot");
    }

    public SendHotRecommendListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
