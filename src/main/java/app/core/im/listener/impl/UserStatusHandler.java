package app.core.im.listener.impl;

import app.message.listener.CallbackMarker;

/**
 * Handler given to TencentIM.queryUserStatus: it is told the IM online state of each queried
 * user (the user id and the state value the server answered).
 */
public interface UserStatusHandler extends CallbackMarker {

    void onUserStatus(String userId, int state);
}
