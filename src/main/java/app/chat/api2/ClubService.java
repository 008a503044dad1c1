/*
 * Provides GiftPackApi services through ApiProvider, built from the value
 * FollowManager.getMineRole() returns at construction.
 */
package app.chat.api2;

import app.api.GiftPackApi;
import follow.FollowManager;
import d.a.net.ApiProvider;

public final class ClubService extends ApiProvider<GiftPackApi> {
    public ClubService() {
        super(FollowManager.getInstance().getMineRole());
    }
}
