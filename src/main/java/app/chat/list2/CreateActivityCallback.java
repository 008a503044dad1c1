/*
 * Decides, after a server check, whether the user may open the activity creation screen for the
 * given room.
 */
package app.chat.list2;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateActivity;
import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class CreateActivityCallback implements Callback<JSONObject> {

    public final ChatRoom room;

    public CreateActivityCallback(ChatRoom chatRoom) {
        this.room = chatRoom;
    }

    @Override
    public final void onComplete(RequestError error, JSONObject result) {
        // A null result, or a "num" value that is missing, zero or negative, shows the level-limit
        // toast; only a positive count opens the creation screen for the room's id, and the error
        // itself is not read.
        if (result == null || result.optInt("num") <= 0) {
            ToastUtils.showShort(AppUtils.getAppContext(), StringResources.create_activity_level_limit_tips);
        } else {
            ActivitiesCreateActivity.start(this.room.roomId);
        }
    }
}
