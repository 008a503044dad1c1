/*
 * Provides NewUserApi services through ApiProvider, built from the value FollowManager.getSource()
 * returns at construction.
 */
package app.chat.api2;

import app.api.NewUserApi;
import follow.FollowManager;
import d.a.net.ApiProvider;

public final class BadgeService extends ApiProvider<NewUserApi> {
    public BadgeService() {
        super(FollowManager.getInstance().getSource());
    }
}
