/*
 * Receives the new room after a create request and, on success, announces it on the event bus and
 * opens it after the usual delay.
 */
package app.chatroom.gamepanel;

import com.brivotec.chat.chatroom.game.ChatGamePresenter;
import com.brivotec.domain.ChatRoom;

import app.chatroom.model.RoomRecord;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.greenrobot.eventbus.EventBus;
public final class RoomCreateCallback implements Callback {
    public final ChatGamePresenter.ChatGameListener callback;

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ChatRoom chatRoom = (ChatRoom) result;
        ChatGamePresenter.ChatGameListener chatGameListener = this.callback;
        if (chatGameListener != null) {
            String matchTag = ((MatchTargetHolder) chatGameListener).key;
            // On an error or a null room nothing happens, so no room is opened.
            if (requestError == null && chatRoom != null) {
                EventBus bus = EventBus.getDefault();
                RoomRecord roomRecord = new RoomRecord();
                // The record carries index 200 along with the room to EventBus subscribers.
                roomRecord.index = 200;
                roomRecord.room = chatRoom;
                bus.post(roomRecord);
                GameLauncher.openRoomDelayed(chatRoom, matchTag);
            }
        }
    }

    public RoomCreateCallback(ChatGamePresenter.ChatGameListener chatGameListener) {
        this.callback = chatGameListener;
    }
}
