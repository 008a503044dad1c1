/*
 * Contract for putting room pages into a container view, switching swipe scrolling on or off, and
 * releasing resources.
 */
package app.chatroom.window.page;

import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.domain.ChatRoom;

public interface PagePresenter {

    void attachView(ChatRoomActivity pageActivity, View containerView, ChatRoom room, String type);

    void setScrollEnabled(boolean enabled);

    void destroy();
}
