/*
 * Click handler for the room's music button. It opens the mixing dialog on the room's dialog
 * activity, and a click does nothing while that activity is null.
 */
package app.chatroom.overlay;

import android.view.View;

import app.music.mix.list.MixingDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;

public final class MusicButtonClickListener implements View.OnClickListener {
    public MusicButtonClickListener(MusicController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MusicController musicController = owner;
        ChatRoomActivity showDialogActivity = musicController.getChatRoomView().getShowDialogActivity();
        if (showDialogActivity != null) {
            new MixingDialog(showDialogActivity).show();
        }
    }

    public final MusicController owner;
}
