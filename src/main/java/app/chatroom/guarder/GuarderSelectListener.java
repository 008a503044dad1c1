/*
 * Reacts to a user being picked in the guarder list by asking the chat room view to open that
 * user's detail dialog, passing whether the current viewer may manage it.
 */
package app.chatroom.guarder;

import com.brivotec.chat.chatroom.view.protector.ChatRoomGuarderHelper;
import com.brivotec.user.domain.User;

import app.callback.ClickListener;
import app.chatroom.overlay.BasePresenter;

    public final class GuarderSelectListener implements ClickListener {
        public final ChatRoomGuarderHelper helper;

        public GuarderSelectListener(ChatRoomGuarderHelper chatRoomGuarderHelper) {
            this.helper = chatRoomGuarderHelper;
        }

        @Override
        public final void onClick(Object obj, int i) {
            BasePresenter basePresenter = this.helper;
            User user = (User) obj;
            if (basePresenter.getChatRoomView() != null) {
                // Allowed only for the broadcaster or the room owner; with no chat room view
                // nothing opens.
                boolean canManage = true;
                if (!basePresenter.getChatRoomView().isMeBroadcaster() && !basePresenter.getChatRoomView().isRoomOwner()) {
                    canManage = false;
                }
                basePresenter.getChatRoomView().showDetailDialog(user, canManage);
            }
        }
    }
