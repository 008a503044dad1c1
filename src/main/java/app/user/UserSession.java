package app.user;

import app.language.LanguageManager;
import app.live.network.UserService;
import app.main.ui.NoOpUserCallback;
import app.user.parse.UserParser;
import com.brivotec.user.domain.User;

public class UserSession extends BaseUserManager<User> {
    public static final User defaultUser;
    public static final UserSession INSTANCE;

    static {
        UserSession session = new UserSession();
        INSTANCE = session;
        defaultUser = new User();
    }

    public UserSession() {
        super("user_session_config", UserParser.instance);
    }

    /**
     * Re-fetches the current user from the server (e.g. after a balance change); UserService stores
     * the fetched user in this session, as the main screen's periodic refresh does.
     */
    public void refresh() {
        if (!isCurrentUserValid()) {
            return;
        }
        new UserService().fetchUserInfo(getCurrentUser().id, NoOpUserCallback.instance);
    }

    public void logout() {
        BaseUserManager<User> userManager = INSTANCE;
        User currentUser = userManager.getCurrentUser();
        String id = currentUser.id;
        // Read before clear() and put back after it, so that clear() cannot remove it.
        String userId = getUserId();
        this.clearAll();
        this.putString("log_out_user_token", userId);
        LanguageManager.getInstance().setCurrentLanguage("");
        // Reset last, after the stored values have been rewritten.
        this.currentUser = null;
    }
}
