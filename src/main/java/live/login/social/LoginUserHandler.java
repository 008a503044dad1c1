package live.login.social;

import com.brivotec.user.domain.User;

import app.login.LoginManager;
import app.login.google.GoogleLoginPlatform;
import app.lib.user.event.LoginCompleteEvent;
import app.util3.AppUtils;
import org.greenrobot.eventbus.EventBus;
public class LoginUserHandler extends GoogleLoginPlatform {
    @Override
    public void handleLoginResult(User user) {
        // Users who still need a profile go back into the login flow; others get a LoginCompleteEvent
        // event.
        if (AppUtils.needsProfileCompletion(user)) {
            LoginManager.instance.startLogin(getActivity(), null);
        } else {
            EventBus.getDefault().post(new LoginCompleteEvent());
        }
    }
}
