package app.chat.api2;

import app.api.ChatroomDalabaApi;
import d.a.net.ApiProvider;
import follow.FollowManager;

/**
 * Provides ChatroomDalabaApi services and builds its ApiProvider base from FollowManager's
 * getMineRole value.
 */
public class WalletApi extends ApiProvider<ChatroomDalabaApi> {
    public WalletApi() {
        super(FollowManager.getInstance().getMineRole());
    }
}
