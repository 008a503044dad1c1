package com.brivotec.chatroom.social.manage;

import androidx.fragment.app.Fragment;

import core.app.chatroom.Strings;
import core.app.chatroom.manage.list.ManageListHelper;

import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chatroom.dialog.AlaskaHostDialog;
import com.brivotec.chatroom.manage.ChatManageApplyFragment;

public class SocialHostDialog extends AlaskaHostDialog {

    @Override
    public Fragment getManageApplyFragment(boolean canedit) {
        // Built once and cached, so canedit only counts on the first call and later calls return
        // the same fragment.
        if (manageFragment == null) {
            int type = canedit ? 4103 : 4100;
            SocialAllUserFragment fragment = new SocialAllUserFragment();
            ManageListHelper helper = new ManageListHelper(type, roomId);
            fragment.helper = helper;
            helper.index = -1;
            helper.setTotal(users);
            // The manage list is never sortable, whatever canedit is.
            fragment.sortable = false;
            manageFragment = fragment;
        }
        return manageFragment;
    }

    @Override
    public ChatRoomUserFragment getGuestApplyFragment(boolean canedit) {
        if (guestApplyFragment == null) {
            // Only the room owner may reorder the guest apply queue; canedit is not read here.
            boolean roomOwner = chatRoomView.isRoomOwner();
            SocialManageApplyFragment fragment = new SocialManageApplyFragment();
            ManageListHelper helper = new ManageListHelper(4098, roomId);
            fragment.helper = helper;
            helper.index = -1;
            helper.setTotal(guestApplyUsers);
            fragment.sortable = roomOwner;
            guestApplyFragment = fragment;
        }

        return guestApplyFragment;
    }

    @Override
    public Fragment[] getFragments() {

        // A null chatRoomView counts as non-admin, so every tab is built with canedit false.
        boolean isRoomAdmin = chatRoomView != null && chatRoomView.isRoomAdmin();

        // The order must match getTitles: queue, on seat, then manage.
        return new Fragment[] {
            getGuestApplyFragment(isRoomAdmin),
            getOnSeatFragment(isRoomAdmin),
            getManageApplyFragment(isRoomAdmin)
        };
    }

    @Override
    public String[] getTitles() {
        return new String[] {
            getString(Strings.host_dialog_anchor_queue_text),
            getString(Strings.host_dialog_on_seat_text),
            getString(Strings.host_dialog_room_manage_text)
        };
    }

    @Override
    public Fragment getOnSeatFragment(boolean canedit) {
        if (onSeatFragment == null) {
            int apply_type = canedit ? 4104 : 4097;
            onSeatFragment =
                    ChatManageApplyFragment.newInstance(roomId, apply_type, roomType, false);
        }

        return onSeatFragment;
    }
}
