/*
 * Provides ChatroomBlockApi services and builds its ApiProvider base from FollowManager's
 * getMineRole value.
 */
package app.chat.api2;

import app.api.ChatroomBlockApi;
import d.a.net.ApiProvider;
import follow.FollowManager;

public class ProfileApi extends ApiProvider<ChatroomBlockApi> {
    public ProfileApi() {
        super(FollowManager.getInstance().getMineRole());
    }
}
