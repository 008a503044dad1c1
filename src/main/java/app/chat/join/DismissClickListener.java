/*
 * Click listener that closes the join dialog it was created with.
 */
package app.chat.join;

import android.view.View;

import com.brivotec.chat.join.ChatRoomJoinDialog;

public final class DismissClickListener implements View.OnClickListener {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}
