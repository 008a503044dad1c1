/*
 * Creation points for the main chat room objects: the room view, its seat-mode presenter and its
 * page presenter. The nested DefaultChatRoomFactory returns a new object on every call. Callers
 * that need one shared presenter must keep the instance they get back.
 */
package app.chatroom.factory;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;

import app.chatroom.mode.impl.SofaChatRoomMode;
import app.chatroom.seat.action.SeatActionController;
import app.chatroom.window.page.PagePresenter;
import app.chatroom.window.page.PagePresenterImpl;
import chatroom.host.giftcounter.HostSeatView;

public interface ChatRoomFactory {
    ChatRoomView createChatRoomView(ChatRoomActivity activity, ChatRoom room, String source);

    SofaChatRoomMode createRoomPresenter(ChatRoomView view);

    PagePresenter createRoomHelper();

    class DefaultChatRoomFactory implements ChatRoomFactory {
        @Override
        public SofaChatRoomMode createRoomPresenter(ChatRoomView view) {
            // Each presenter gets its own new HostSeatView and SeatActionController, tied to the
            // given view.
            return new SofaChatRoomMode(new HostSeatView(), new SeatActionController(), view);
        }

        @Override
        public PagePresenter createRoomHelper() {
            return new PagePresenterImpl();
        }

        @Override
        public ChatRoomView createChatRoomView(ChatRoomActivity activity, ChatRoom room, String source) {
            return new ChatRoomView(activity, room, source);
        }
    }
}
