/*
 * Shows a single room with no paging. attachView empties a FrameLayout container and puts the
 * manager's shared room view into it, reusing the held view when the room is the same. Containers
 * other than FrameLayout are ignored, and scroll and destroy do nothing.
 */
package app.chatroom.window.page;

import android.view.View;
import android.widget.FrameLayout;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;

import app.chatroom.main.ChatRoomFloatManager;

public final class EmptyPagePresenter implements PagePresenter {

    @Override
    public void attachView(ChatRoomActivity pageActivity, View containerView, ChatRoom room, String type) {
        if (!(containerView instanceof FrameLayout)) {
            return;
        }
        FrameLayout frameLayout = (FrameLayout) containerView;
        frameLayout.removeAllViews();
        ChatRoomFloatManager floatManager = ChatRoomFloatManager.getInstance();
        // openRoom detaches a reused view from its old parent, so the addView below does not fail.
        ChatRoomView roomView = floatManager.openRoom(pageActivity, room, type);
        frameLayout.addView(roomView);
        roomView.showPendingInviteSeatDialog();
    }

    @Override
    public void setScrollEnabled(boolean enabled) {

    }

    @Override
    public void destroy() {

    }
}
