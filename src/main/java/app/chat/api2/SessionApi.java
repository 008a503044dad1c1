/*
 * Provides ConfigServiceApi services and passes FollowManager's chatroom id to ApiProvider, or an
 * empty string when no FollowInfo is loaded.
 */
package app.chat.api2;

import app.api.ConfigServiceApi;
import d.a.net.ApiProvider;
import follow.FollowInfo;
import follow.FollowManager;

public final class SessionApi extends ApiProvider<ConfigServiceApi> {
    private static String getChatroomId() {
        FollowInfo followInfo = FollowManager.getInstance().info;
        // The info field may be null, so it is checked before the chatroom id is read.
        if (followInfo != null) {
            return followInfo.getChatroomId();
        } else {
            return "";
        }
    }

    public SessionApi() {
        super(getChatroomId());
    }
}
