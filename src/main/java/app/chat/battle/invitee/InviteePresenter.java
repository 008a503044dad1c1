/*
 * Loads the rooms that have sent battle invitations to a room and passes them to the invitee view.
 * viewOf lets AgreeCallback and RefuseCallback reach the same view.
 */
package app.chat.battle.invitee;

import com.brivotec.chat.chatroom.battle.room.invitee.RoomBattleInviteeMvpView;
import com.simple.mvp.SafePresenter;

import app.api.RoomPkApi;
import app.chat.api2.ConfigApi;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.parser.ChatRoomListParser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class InviteePresenter extends SafePresenter<RoomBattleInviteeMvpView> {
    public final ConfigApi model = new ConfigApi();

    public final void fetchInvitees(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        ApiProvider apiProvider = this.model;
        Callback callback = new Callback() {
            @Override
            public void onComplete(RequestError requestError, Object result) {
                List list = (List) result;
                // Only a non-empty list with no error reaches the view. Errors, null results and
                // empty lists cause no view call at all.
                if (requestError == null && list != null && !list.isEmpty()) {
                    InviteePresenter.viewOf(InviteePresenter.this).onFetchListSuccess(list);
                }
            }
        };
        ((RoomPkApi) apiProvider.createService()).getPkInviters(roomId).enqueue(new JsonObjectParser(callback, ChatRoomListParser.INSTANCE));
    }

    /**
     * Static route to getView for the callbacks in this package.
     */
    public static final RoomBattleInviteeMvpView viewOf(InviteePresenter inviteePresenter) {
        return inviteePresenter.getView();
    }
}
