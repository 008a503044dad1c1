/*
 * Provides RouletteApi services through ApiProvider, built from the value
 * FollowManager.getMineRole() returns at construction.
 */
package app.chat.api2;

import app.api.RouletteApi;
import follow.FollowManager;
import d.a.net.ApiProvider;

public class GiftService extends ApiProvider<RouletteApi> {
    public GiftService() {
        super(FollowManager.getInstance().getMineRole());
    }
}
