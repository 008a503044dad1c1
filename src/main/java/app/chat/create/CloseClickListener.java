/*
 * Closes the room-class screen when the bound view is clicked, by finishing the activity the
 * listener was built with.
 */
package app.chat.create;

import android.view.View;

import com.brivotec.chat.create.ChatRoomClazzActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final ChatRoomClazzActivity activity;

    public CloseClickListener(ChatRoomClazzActivity chatRoomClazzActivity) {
        this.activity = chatRoomClazzActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
