/*
 * Click handler on the profile screen that checks the activity's girlRadio button. If this changes
 * the selection, the radio group reports it through its checked-change callback, if one is set.
 */
package live.login.profile;

import android.view.View;

import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;

public final class GenderMaleClickListener implements View.OnClickListener {
    public final LiveChatCompleteProfileActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.girlRadio.setChecked(true);
    }

    public GenderMaleClickListener(LiveChatCompleteProfileActivity liveChatCompleteProfileActivity) {
        this.activity = liveChatCompleteProfileActivity;
    }
}
