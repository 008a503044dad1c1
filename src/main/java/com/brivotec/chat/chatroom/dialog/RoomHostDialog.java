/*
 * Builds a chat room host dialog with tabs for seat requests, users on seat and users in the room.
 * createFragments fills its array from the end, so the in-room list comes last and the on-seat
 * list next to last, while the request tab comes first only outside free mode and room mode 2.
 * Each list fragment is created once and cached, with a mode code chosen by whether the room view
 * reports an admin. Selecting the first tab hides the action tip through tabHelper, and a delayed
 * runnable scrolls when a seat position or a pending scroll is set.
 */
package com.brivotec.chat.chatroom.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.domain.User;

import app.chat.StringResources;
import app.chatroom.dialog.RoomHostListener;
import app.chatroom.dialog2.RoomHostScrollRunnable;
import app.chatroom.main.ChatRoomFloatManager;

import java.util.LinkedList;
import java.util.List;

public class RoomHostDialog extends BaseChatRoomDialog {

    public interface TabHelperHolder {
    }

    public ChatRoomView chatRoomView;
    @Override
    public Fragment[] createFragments() {
        boolean isFreeMode = chatRoomView != null && chatRoomView.getChatRoomObj().isFreeMode();
        boolean isAdmin = chatRoomView != null && chatRoomView.isRoomAdmin();
        int fragmentSize = 2;
        // There are three tabs unless the room is in free mode or room mode 2. For example, free
        // mode gives size 2, so indexes 1 and 0 hold in-room and on-seat and no request tab is
        // built.
        if (!isFreeMode && 2 != ChatRoomFloatManager.getInstance().getRoomMode()) {
            fragmentSize = 3;
        }
        Fragment[] fragments = new Fragment[fragmentSize];
        // tabs are filled from the last one backwards
        int fragmentIndex = fragmentSize - 1;
        // With size 3, in-room goes to index 2, on-seat to 1 and request to 0, matching the title
        // order of request, on seat, in room.
        if (fragmentIndex >= 0) {
            if (inRoomFragment == null) {
                // Admins get mode 4103 and others 4100, and the cached fragment keeps the mode it
                // was built with.
                inRoomFragment = ChatRoomUserFragment.newInstance(roomId, isAdmin ? 4103 : 4100, inRoomUsers, seatPosition);
            }
            fragments[fragmentIndex] = inRoomFragment;
            fragmentIndex--;
        }

        if (fragmentIndex >= 0) {
            if (onSeatFragment == null) {
                onSeatFragment = ChatRoomUserFragment.newInstance(roomId, isAdmin ? 4104 : 4097, onSeatUsers);
            }
            fragments[fragmentIndex] = onSeatFragment;
            fragmentIndex--;
        }

        // In room mode 2 outside free mode the size is 2, so fragmentIndex is already -1 here and
        // no request fragment is added.
        if (!isFreeMode && fragmentIndex >= 0) {
            if (requestFragment == null) {
                requestFragment = ChatRoomUserFragment.newInstance(roomId, isAdmin ? 4105 : 4098, requestUsers);
            }
            fragments[fragmentIndex] = requestFragment;
        }

        return fragments;
    }

    @Override
    public String[] createTabTitles() {
        // Uses the same free-mode and room-mode-2 test as createFragments, so titles and fragments
        // line up in count and order.
        return chatRoomView != null && chatRoomView.getChatRoomObj().isFreeMode() || 2 == ChatRoomFloatManager.getInstance().getRoomMode() ? new String[]{getString(StringResources.on_seat), getString(StringResources.in_room)} : new String[]{getString(StringResources.request), getString(StringResources.on_seat), getString(StringResources.in_room)};
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a return to the first tab hides the action tip. The cast below needs
                // tabHelper to be a RoomHostListener to reach its room view.
                if (tab.getPosition() != 0) {
                    return;
                }
                // 切换回到上麦列表
                if (tabHelper != null) {
                    ((RoomHostListener) tabHelper).chatRoomView.getActionViewHelper().hideActionTip();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A scroll is scheduled 200 ms later when a seat position was given (anything but -1) or
        // pendingScroll is set.
        if (seatPosition >= 0 || pendingScroll) {
            handler.postDelayed(new RoomHostScrollRunnable(this), 200);
        }
    }

    public boolean pendingScroll = false;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's dismiss listener, when set, runs after the base handling.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public String roomId = "";

    public List<User> inRoomUsers = new LinkedList<>();
    public List<User> onSeatUsers = new LinkedList<>();
    public List<User> requestUsers = new LinkedList<>();

    public int seatPosition = -1;
    public DialogInterface.OnDismissListener onDismissListener;
    public TabHelperHolder tabHelper;

    public ChatRoomUserFragment onSeatFragment;
    public ChatRoomUserFragment requestFragment;
    public ChatRoomUserFragment inRoomFragment;
}
