/*
 * Click listener that enters the room using the stored context and then dismisses the floating
 * window.
 */
package app.chatroom.main;

import android.content.Context;
import android.view.View;

public final class RoomInviteClickListener implements View.OnClickListener {
    public final ChatRoomFloatManager presenter;
    public final Context context;

    @Override
    public final void onClick(View view) {
        ChatRoomFloatManager presenter = this.presenter;
        // enterRoom runs first, while the float window is still shown; dismissing happens only
        // after it returns.
        presenter.enterRoom(this.context);
        presenter.dismissFloatWindow();
    }

    public RoomInviteClickListener(ChatRoomFloatManager chatRoomFloatManager, Context context) {
        this.presenter = chatRoomFloatManager;
        this.context = context;
    }
}
