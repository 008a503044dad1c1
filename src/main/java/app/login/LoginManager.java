/*
 * Process-wide login registry: holds the available login platforms, a flag for whether a profile
 * must include medalsJson, and the navigators that start the login flow. Platforms are looked up
 * by name, ignoring case. The first startLogin call installs a CompleteProfileNavigator if no
 * delegate was set beforehand.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.user.domain.User;
import com.brivotec.user.platform.BaseLoginPlatform;

import app.login.navigation.CompleteProfileNavigator;
import app.login.navigation.Navigator;
import app.user.repository.UserMarker;
import app.placeholder.Placeholder;

import java.util.ArrayList;
import java.util.List;

public class LoginManager {
    public static final LoginManager instance = new LoginManager();
    public final List<BaseLoginPlatform> platforms = new ArrayList();
    public Placeholder loginTracker;
    public UserMarker loginHandler;
    public boolean requireSecret = true;
    public Navigator loginDelegate;
    public Navigator secondaryDelegate;

    public boolean isProfileIncomplete(User user) {
        // True when any check fails: a null user, no id, online or visible set, an empty gender,
        // or an empty medalsJson while the shared instance's requireSecret is true.
        return user == null || !user.hasId() || user.online || user.visible || TextUtils.isEmpty(user.gender) || (instance.requireSecret && TextUtils.isEmpty(user.medalsJson));
    }

    public BaseLoginPlatform findPlatform(String platformName) {
        // A null or empty name returns null without scanning the list.
        if (TextUtils.isEmpty(platformName)) {
            return null;
        }
        for (BaseLoginPlatform platform : this.platforms) {
            // The first platform whose name matches wins, so duplicates later in the list are
            // never returned.
            if (platform.platformName.equalsIgnoreCase(platformName)) {
                return platform;
            }
        }
        return null;
    }

    public void startLogin(Context context, Bundle data) {
        // A delegate assigned before the first call is kept; otherwise the default navigator is
        // created once and reused.
        if (loginDelegate == null) {
            loginDelegate = new CompleteProfileNavigator();
        }
        loginDelegate.start(context, data);
    }
}
