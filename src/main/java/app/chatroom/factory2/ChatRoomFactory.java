/*
 * Factory that supplies this app's chat room parts: the room view, a sofa-mode presenter wired
 * with family tag and seat action helpers, and an empty page presenter.
 */
package app.chatroom.factory2;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.nope.ChatRoomViewNope;
import com.brivotec.chatroom.AlaskaChatRoomView;
import com.brivotec.domain.ChatRoom;

import app.chatroom.factory.ChatRoomFactory.DefaultChatRoomFactory;
import chatroom.family.FamilyTagPresenterGroup;
import app.chatroom.mode.impl.SofaChatRoomMode;
import app.chatroom.seat.action.SeatActionController;
import app.chatroom.window.page.EmptyPagePresenter;
import app.chatroom.window.page.PagePresenter;

public class ChatRoomFactory extends DefaultChatRoomFactory {

    @Override
    public ChatRoomView createChatRoomView(ChatRoomActivity chatRoomActivity, ChatRoom chatRoom, String sceneInfo) {
        // Any Throwable while building the view, errors included, is printed and replaced by a
        // ChatRoomViewNope, so the caller still gets a non-null view.
        try {
            return new AlaskaChatRoomView(chatRoomActivity, chatRoom, sceneInfo);
        } catch (Throwable e) {
            e.printStackTrace();
            return new ChatRoomViewNope();
        }
    }

    @Override
    public SofaChatRoomMode createRoomPresenter(ChatRoomView chatRoomView) {
        // Each call builds new helper objects, so no presenter parts are shared between rooms.
        return new SofaChatRoomMode(new FamilyTagPresenterGroup(), new SeatActionController(), chatRoomView);
    }

    @Override
    public PagePresenter createRoomHelper() {
        return new EmptyPagePresenter();
    }
}
