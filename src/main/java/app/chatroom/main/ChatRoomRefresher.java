package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomView;

public final class ChatRoomRefresher implements Runnable {
    public final ChatRoomFloatManager presenter;

    @Override
    public final void run() {
        ChatRoomView view = this.presenter.roomView;
        // The room view may be gone by the time this runs; then nothing refreshes. Otherwise the
        // room info is requested again and delivered to the view's onUpdateRoomInfo.
        if (view != null) {
            view.getChatRoomPresenter().requestRoomInfo(view.getRoomId());
        }
    }

    public ChatRoomRefresher(ChatRoomFloatManager chatRoomFloatManager) {
        this.presenter = chatRoomFloatManager;
    }
}
