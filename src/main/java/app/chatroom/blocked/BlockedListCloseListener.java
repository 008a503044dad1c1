/*
 * Finishes the blocked-users activity when its close control is clicked.
 */
package app.chatroom.blocked;

import android.view.View;

import com.brivotec.chat.chatroom.block.blocked.ChatBlockedListActivity;

public final class BlockedListCloseListener implements View.OnClickListener {
    public final ChatBlockedListActivity activity;

    public BlockedListCloseListener(ChatBlockedListActivity chatBlockedListActivity) {
        this.activity = chatBlockedListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
