/*
 * Provides DanmuApi services through ApiProvider, built from the value FollowManager.getMineRole()
 * returns at construction.
 */
package app.chat.api2;

import app.api.DanmuApi;
import follow.FollowManager;
import d.a.net.ApiProvider;

public class UserService extends ApiProvider<DanmuApi> {
    public UserService() {
        super(FollowManager.getInstance().getMineRole());
    }
}
