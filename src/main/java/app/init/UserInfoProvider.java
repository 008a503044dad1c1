/*
 * Supplies analytics with the id of the user currently held by UserSession.
 */
package app.init;

import app.analytics.UserIdProvider;
import app.user.UserSession;

public class UserInfoProvider implements UserIdProvider {
    @Override
    public String getUserId() {
        return UserSession.INSTANCE.getCurrentUser().id;
    }
}
