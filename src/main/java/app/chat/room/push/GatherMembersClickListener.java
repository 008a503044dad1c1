/*
 * On tap, logs gather_members_send with the room id. It then calls SettleApi.notifySettleUsers for
 * that room. The response is parsed with StatusParser and handed to the shared
 * GatherMemberCallback, which records the send time or shows the cool-down toast.
 */
package app.chat.room.push;

import android.os.Bundle;
import android.view.View;

import app.api.SettleApi;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.chat.api2.UserListPresenter;
import app.chat.stats.ChatRoomAnalytics;

public final class GatherMembersClickListener implements View.OnClickListener {
    public final String roomId;

    public GatherMembersClickListener(String roomId) {
        this.roomId = roomId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String roomId = this.roomId;
        Bundle params = new Bundle();
        params.putString("room_id", roomId);
        ChatRoomAnalytics.logEvent("gather_members_send", params);
        // A new UserListPresenter is created on each tap and used only as the ApiProvider for
        // SettleApi.
        ApiProvider<SettleApi> api = new UserListPresenter();
        GatherMemberCallback callback = GatherMemberCallback.INSTANCE;
        api.getService().notifySettleUsers(roomId).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }
}
