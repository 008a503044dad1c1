/*
 * Turns the result of a room status request into view calls on PrepareChatRoomPresenter. A room
 * that loaded is passed on through onLoadChatRoom, and every other outcome goes to
 * onLoadChatRoomFailure with a message.
 */
package app.prepare;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import app.chatroom.entry.StringResources;
import d.a.error.RequestError;
import app.util3.AppUtils;
import app.chat.api2.RoomApi;

public final class PrepareChatRoomCallback implements RoomApi.RoomStatusListener {
    public final PrepareChatRoomPresenter presenter;

    public PrepareChatRoomCallback(PrepareChatRoomPresenter prepareChatRoomPresenter) {
        this.presenter = prepareChatRoomPresenter;
    }

    @Override
    public final void onStatus(RequestError requestError, boolean success, ChatRoom chatRoom, User user) {
        if (requestError == null && success && chatRoom != null) {
            this.presenter.getView().onLoadChatRoom(chatRoom);
        } else {
            String message = requestError != null ? requestError.reason : AppUtils.getAppString(StringResources.res_network_err);
            this.presenter.getView().onLoadChatRoomFailure(message);
        }
    }
}
