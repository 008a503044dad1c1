/*
 * Click listener that starts a call to the given user with the flag set to true. CallClickListener
 * passes false to the same goToCall method.
 */
package app.live.ui.me;

import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.AboutMeActivity;

public final class VideoCallClickListener implements View.OnClickListener {
    public final AboutMeActivity activity;
    public final User user;

    public VideoCallClickListener(AboutMeActivity aboutMeActivity, User user) {
        this.activity = aboutMeActivity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        this.activity.goToCall(this.user, true);
    }
}
