/*
 * Toggles a follower's selection when its row is clicked. It flips the "selected_share" flag in
 * the user's extras and adds or removes the user in the fragment's selectedUsers. It then updates
 * the submit button, the select-all box and the clicked row.
 */
package app.chatroom.share;

import android.os.Bundle;

import app.callback.ClickListener;
import app.user.UserExtensionsKt;

import com.brivotec.chatroom.share.ShareChatRoomFragment;
import com.brivotec.user.domain.User;

public final class ShareUserClickHandler implements ClickListener {
    public final ShareChatRoomFragment fragment;

    @Override
    public final void onClick(Object obj, int position) {
        ShareChatRoomFragment shareFragment = this.fragment;
        User user = (User) obj;
        ShareChatRoomFragment.Companion companion = ShareChatRoomFragment.Companion;
        Bundle extras = user.extras;
        // The extras flag decides which way to toggle; the flag and selectedUsers are always
        // changed together so that they stay in step.
        if (extras.getBoolean("selected_share", false)) {
            UserExtensionsKt.setSelectedShare(user, false);
            shareFragment.selectedUsers.remove(user);
        } else {
            UserExtensionsKt.setSelectedShare(user, true);
            shareFragment.selectedUsers.add(user);
        }
        // Submit stays enabled only while at least one user is selected.
        shareFragment.getSubmitButton().setEnabled(!shareFragment.selectedUsers.isEmpty());
        // Select-all shows as checked only when the selected count equals the adapter's item
        // count: 20 of 20 loaded rows checks it, and 20 of 40 unchecks it.
        shareFragment.getSelectAllBox().setChecked(shareFragment.selectedUsers.size() == shareFragment.followerAdapter.getItemCount());
        // Rebinds only the clicked row, so ShareUserViewHolder.attachItem redraws its checkbox
        // from the new flag.
        shareFragment.followerAdapter.notifyItemChanged(position);
    }

    public ShareUserClickHandler(ShareChatRoomFragment shareChatRoomFragment) {
        this.fragment = shareChatRoomFragment;
    }
}
