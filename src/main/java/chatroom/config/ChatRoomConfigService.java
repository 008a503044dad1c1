/*
 * Supplies ChatRoomConfigApi calls through ApiProvider, passing it
 * FollowManager.getInstance().getMineRole() at construction.
 */
package chatroom.config;

import d.a.net.ApiProvider;
import follow.FollowManager;

public class ChatRoomConfigService extends ApiProvider<ChatRoomConfigApi> {
    public ChatRoomConfigService() {
        super(FollowManager.getInstance().getMineRole());
    }
}
