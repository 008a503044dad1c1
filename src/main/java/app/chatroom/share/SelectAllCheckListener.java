/*
 * Keeps ShareChatRoomFragment's allChecked field in step with the select-all checkbox by copying
 * each checked change into it.
 */
package app.chatroom.share;

import android.widget.CompoundButton;

import com.brivotec.chatroom.share.ShareChatRoomFragment;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShareChatRoomFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ShareChatRoomFragment shareFragment = this.fragment;
        ShareChatRoomFragment.Companion companion = ShareChatRoomFragment.Companion;
        // Only the flag is recorded: selectedUsers, the user extras and the adapter are left as
        // they are.
        shareFragment.allChecked = isChecked;
    }

    public SelectAllCheckListener(ShareChatRoomFragment shareChatRoomFragment) {
        this.fragment = shareChatRoomFragment;
    }
}
