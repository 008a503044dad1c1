/*
 * Click listener that starts a call to the given user from the profile page. It passes false to
 * goToCall, where VideoCallClickListener passes true.
 */
package app.live.ui.me;

import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.AboutMeActivity;

public final class CallClickListener implements View.OnClickListener {
    public final AboutMeActivity activity;
    public final User user;

    public CallClickListener(AboutMeActivity aboutMeActivity, User user) {
        this.activity = aboutMeActivity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        this.activity.goToCall(this.user, false);
    }
}
