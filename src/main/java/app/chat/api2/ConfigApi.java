/*
 * Provides RoomPkApi services and builds its ApiProvider base from FollowManager's getMineRole
 * value.
 */
package app.chat.api2;

import d.a.net.ApiProvider;
import app.api.RoomPkApi;
import follow.FollowManager;

public class ConfigApi extends ApiProvider<RoomPkApi> {
    public ConfigApi() {
        super(FollowManager.getInstance().getMineRole());
    }
}
