/*
 * Handles the result of a gather-members request. On success it stores the current time in
 * milliseconds under gather_member_time in the ChatConfig preferences. On a failure that carries a
 * request error it shows the cool-down toast. One shared INSTANCE serves every request.
 */
package app.chat.room.push;

import app.chat.StringResources;
import app.chat.config3.ChatConfig;
import app.parser.AppUtils;
import d.a.error.RequestError;
import app.chat.api2.RoomApi;
import app.user.repository.BooleanCallback;
import app.util2.ToastUtils;
import d.a.n1.app.SharedPrefs;

import java.util.Objects;

public final class GatherMemberCallback implements BooleanCallback {
    public static final GatherMemberCallback INSTANCE = new GatherMemberCallback();

    @Override // app.user.repository.BooleanCallback
    public final void onComplete(RequestError requestError, Object data) {
        Boolean success = (Boolean) data;
        RoomApi service = RoomServiceHolder.service;
        if (success != null && success) {
            SharedPrefs prefs = ChatConfig.getInstance();
            // Throws if ChatConfig has no instance.
            Objects.requireNonNull(prefs);
            prefs.putLong("gather_member_time", System.currentTimeMillis());
        } else if (requestError != null) {
            ToastUtils.show(AppUtils.getAppContext(), StringResources.gather_member_in_cool_time);
        }
    }
}
