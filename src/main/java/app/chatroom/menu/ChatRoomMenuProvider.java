/*
 * Supplies a ChatRoomEventHandler whose menu factory builds the default bottom menu and then
 * replaces its item provider with a MenuVisibilityFilter.
 */
package app.chatroom.menu;

import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;

import chatroom.action.ChatRoomEventHandler;
import chatroom.action.ChatRoomHandlerFactory;

public class ChatRoomMenuProvider extends ChatRoomHandlerFactory.DefaultHandlerFactory {
    @Override
    public ChatRoomEventHandler createHandler() {
        ChatRoomEventHandler handler = new ChatRoomEventHandler();
        handler.menuFactory = new ChatRoomEventHandler.DefaultMenuFactory() {
            @Override
            public BottomMenuDialog createMenu(ChatRoomView chatRoomView, int i) {
                BottomMenuDialog dialog = super.createMenu(chatRoomView, i);
                View actionView = chatRoomView.getActionViewHelper().actionIcon;
                // A missing action icon counts as not visible. The value is captured when the menu
                // is created and does not follow later visibility changes.
                boolean actionViewVisible = actionView != null && actionView.getVisibility() == View.VISIBLE;
                dialog.menuProvider = new MenuVisibilityFilter(
                        ChatRoomMenuProvider.this, chatRoomView,
                        actionViewVisible);
                return dialog;
            }
        };

        return handler;
    }
}
