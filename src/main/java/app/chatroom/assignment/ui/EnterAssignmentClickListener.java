/*
 * Handles a tap on an assignment in the list fragment: an enterable assignment with a room id
 * opens that room behind a loading dialog, and a non-enterable one shows a level tip.
 */
package app.chatroom.assignment.ui;

import android.text.TextUtils;
import android.view.View;

import com.brivotec.chatroom.assignment.AssignmentListFragment;
import com.brivotec.network.domain.ChatRoomAssignment;

import app.chatroom.entry.StringResources;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import app.ui.widget.ItemClickCallback;

public final class EnterAssignmentClickListener implements ItemClickCallback {
    public final AssignmentListFragment fragment;

    public EnterAssignmentClickListener(AssignmentListFragment assignmentListFragment) {
        this.fragment = assignmentListFragment;
    }

    @Override
    public final void onItemClick(View view, Object data, int index) {
        ChatRoomAssignment item = (ChatRoomAssignment) data;
        if (item.isEnterable()) {
            // An enterable item with an empty room id is ignored silently, with no dialog and no
            // message.
            if (!TextUtils.isEmpty(item.chatRoomId)) {
                GiftLoadingDialog loadingDialog = AppUtils.createLoadingDialog(this.fragment.getActivity());
                loadingDialog.showIfAlive();
                // The dialog is kept on the fragment so the fragment still holds it after this
                // listener returns.
                this.fragment.loadingDialog = loadingDialog;
                this.fragment.getService().enterRoom(item.chatRoomId);
                return;
            }
            return;
        }
        AssignmentListFragment assignmentListFragment = this.fragment;
        String string = assignmentListFragment.getString(StringResources.chat_room_level_request_tips);
        // A non-enterable item reports the level requirement text through the fragment's
        // invalid-room path.
        assignmentListFragment.invalidRoom(string);
    }
}
