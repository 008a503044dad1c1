/*
 * Click listener that forwards any click to ChatRoomFloatManager.onFloatWindowClick, whichever
 * view was clicked.
 */
package app.chatroom.main;

import android.view.View;

public final class RoomClickListener implements View.OnClickListener {
    public final ChatRoomFloatManager presenter;

    @Override
    public final void onClick(View view) {
        this.presenter.onFloatWindowClick();
    }

    public RoomClickListener(ChatRoomFloatManager chatRoomFloatManager) {
        this.presenter = chatRoomFloatManager;
    }
}
