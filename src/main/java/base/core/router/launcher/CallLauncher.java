package base.core.router.launcher;

import android.content.Context;

import com.brivotec.user.domain.User;

import app.intent.builder.IntentBuilder;
import app.launcher.AutoDialOutLauncher;

/**
 * Starts a call to a user through the auto dial-out screen; extra extras go into params.
 */
public class CallLauncher {
    public final AutoDialOutLauncher launcher = new AutoDialOutLauncher();
    public final IntentBuilder params = launcher.params;
    public User user;

    public void setUser(User user) {
        this.user = user;
        launcher.withUser(user);
    }

    /**
     * Only used when no user was set: the call goes to a bare user with this id.
     */
    public void setUserId(String userId) {
        if (user == null) {
            setUser(new User(userId, ""));
        }
    }

    public void setVideoCall(boolean videoCall) {
        launcher.withAudioCall(!videoCall);
    }

    public void setScene(String scene) {
        launcher.withScene(scene);
    }

    public void launch(Context context) {
        launcher.launch(context);
    }
}
