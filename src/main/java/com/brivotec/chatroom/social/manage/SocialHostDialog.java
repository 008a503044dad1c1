/*
 * Builds the three tabs of a social room's host dialog: the guest queue, the users on seat and the
 * room's apply list. Each fragment is created on first request, filled from a copy of the matching
 * user list and cached in a field. Later calls return that cached instance whatever edit flag they
 * pass.
 */
package com.brivotec.chatroom.social.manage;

import androidx.fragment.app.Fragment;

import core.app.chatroom.Strings;
import app.user.list.UserListAdapter;

import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chatroom.dialog.AlaskaHostDialog;
import com.brivotec.chatroom.manage.ChatManageApplyFragment;
import com.brivotec.user.domain.User;

import java.util.ArrayList;

public class SocialHostDialog extends AlaskaHostDialog {

    @Override
    public Fragment getManageApplyFragment(boolean canedit) {
        // The type code given to the adapter depends on canedit, but only the first call decides
        // it, because the cached fragment is reused afterwards.
        if (applyFragment == null) {
            int type = canedit ? 4103 : 4100;
            SocialAllUserFragment fragment = new SocialAllUserFragment();
            UserListAdapter adapter = new UserListAdapter(type, roomId);
            fragment.adapter = adapter;
            adapter.filterType = -1;
            // Copying into a new list gives the adapter a snapshot, so later changes to applyUsers
            // do not reach this tab.
            adapter.addAll(new ArrayList<User>(applyUsers));
            fragment.sortable = false;
            applyFragment = fragment;
        }
        return applyFragment;
    }

    @Override
    public ChatRoomUserFragment getGuestApplyFragment(boolean canedit) {
        if (guestApplyFragment == null) {
            // canedit does not affect this tab. Reordering is allowed only for the room owner, and
            // a missing room view counts as not owner.
            boolean roomOwner = chatRoomView != null && chatRoomView.isRoomOwner();
            SocialManageApplyFragment fragment = new SocialManageApplyFragment();
            UserListAdapter adapter = new UserListAdapter(4098, roomId);
            fragment.adapter = adapter;
            adapter.filterType = -1;
            adapter.addAll(new ArrayList<User>(guestApplyUsers));
            fragment.sortable = roomOwner;
            guestApplyFragment = fragment;
        }

        return guestApplyFragment;
    }

    @Override
    public Fragment[] createFragments() {

        // Admin status is passed as the edit flag to each getter, and a null room view counts as
        // not admin.
        boolean isRoomAdmin = chatRoomView != null && chatRoomView.isRoomAdmin();

        // The order must match createTabTitles: queue, on seat, then manage.
        return new Fragment[] {
            getGuestApplyFragment(isRoomAdmin),
            getOnSeatFragment(isRoomAdmin),
            getManageApplyFragment(isRoomAdmin)
        };
    }

    @Override
    public String[] createTabTitles() {
        return new String[] {
            getString(Strings.host_dialog_anchor_queue_text),
            getString(Strings.host_dialog_on_seat_text),
            getString(Strings.host_dialog_room_manage_text)
        };
    }

    @Override
    public Fragment getOnSeatFragment(boolean canedit) {
        if (onSeatFragment == null) {
            // Unlike the other two tabs, this one is built through newInstance rather than with an
            // adapter set by hand.
            int apply_type = canedit ? 4104 : 4097;
            onSeatFragment =
                    ChatManageApplyFragment.newInstance(roomId, apply_type, onSeatUsers, false);
        }

        return onSeatFragment;
    }
}
