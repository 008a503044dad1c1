package app.chat.api2;

import app.api.LeaderboardApi;
import follow.FollowManager;
import d.a.net.ApiProvider;

/**
 * Base address comes from FollowManager's source rather than its mine role.
 */
public class RoomService extends ApiProvider<LeaderboardApi> {
    public RoomService() {
        super(FollowManager.getInstance().getSource());
    }
}
