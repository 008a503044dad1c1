/*
 * Builds a chat room's seat-request dialog as tabs whose contents depend on whether the current
 * user is an admin and on the room mode. Callers fill the public fields (room id, user lists, seat
 * flags, current user and room view) before the tabs are created. The two getters build each
 * fragment once from those fields and cache it, so later calls get the same instances. A non-admin
 * sees only the request tab. An admin sees the in-room tab, with the request tab before it unless
 * the room is in free mode or room mode 2.
 */
package com.brivotec.chat.chatroom.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chat.chatroom.fragment.RequestSeatFragment;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.domain.User;

import app.chat.StringResources;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.dialog2.RequestSeatScrollRunnable;
import app.chatroom.main.ChatRoomFloatManager;

import java.util.LinkedList;
import java.util.List;

public class RequestSeatDialog extends BaseChatRoomDialog {

    public List<User> requestUsers = new LinkedList<>();
    public List<User> roomUsers = new LinkedList<>();
    public String roomId = "";
    public boolean meOnSeat = false;
    public boolean meRequestSeat;
    public boolean seatLocked;
    public boolean shouldAutoShow;
    public ChatRoomView chatRoomView;

    @Override
    public Fragment[] createFragments() {
        if (ChatRoomMenuHelper.isAdmin(currentUser)) {
            // This must agree with createTabTitles: in free mode or room mode 2 the admin gets one
            // fragment and one title, otherwise two of each in the same order.
            return (chatRoomView != null && chatRoomView.getChatRoomObj().isFreeMode()) || 2 == ChatRoomFloatManager.getInstance().getRoomMode() ?
                    new Fragment[]{getRoomUserFragment()} : new Fragment[]{getRequestFragment(false), getRoomUserFragment()};
        } else {
            return new Fragment[]{getRequestFragment(true)};
        }
    }

    @Override
    public String[] createTabTitles() {
        if (ChatRoomMenuHelper.isAdmin(currentUser)) {
            return (chatRoomView != null && chatRoomView.getChatRoomObj().isFreeMode()) || 2 == ChatRoomFloatManager.getInstance().getRoomMode() ?
                    new String[]{getString(StringResources.in_room)} : new String[]{getString(StringResources.request), getString(StringResources.in_room)};
        } else {
            return new String[]{getString(StringResources.request)};
        }
    }

    public RequestSeatFragment requestFragment;

    /**
     * The requestMode argument only matters on the first call, because later calls return the
     * cached fragment whatever flag they pass.
     */
    public final RequestSeatFragment getRequestFragment(boolean requestMode) {
        if (requestFragment == null) {
            RequestSeatFragment fragment = new RequestSeatFragment();
            fragment.roomId = roomId;
            // The request users are copied in by addAll when the fragment is created, so users
            // added to requestUsers afterwards do not appear.
            fragment.users.addAll(requestUsers);
            requestFragment = fragment;
            fragment.showTitle = requestMode;
            fragment.callback = seatListener;
            fragment.seated = meOnSeat;
            fragment.seatRequesting = meRequestSeat;
            fragment.autoRequest = seatLocked;
            fragment.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            };
        }
        return requestFragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (shouldAutoShow) {
            // Only when shouldAutoShow is set does a runnable given this dialog run 200 ms later,
            // after super.initViews has set up the tabs.
            handler.postDelayed(new RequestSeatScrollRunnable(this), 200);
        }
    }

    public ChatRoomUserFragment roomUserFragment;

    public final ChatRoomUserFragment getRoomUserFragment() {
        if (roomUserFragment == null) {
            // The admin in-room list uses mode 4103 here, and seatPosition is read only on first
            // creation, so a later change to it is not picked up.
            roomUserFragment = ChatRoomUserFragment.newInstance(roomId, 4103, roomUsers, seatPosition);
        }
        return roomUserFragment;
    }

    public int seatPosition = -1;
    public User currentUser;
    public boolean isHost;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismiss to the caller's listener after the base handling; when the listener
        // is null, no one is told.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public interface SeatListener {
    }

    /**
     * Told when the user applies for a seat (true) or cancels the request (false) from the request
     * tab.
     */
    public interface RequestSeatListener {
        void onRequestSeat(boolean apply);
    }

    public DialogInterface.OnDismissListener onDismissListener;
    public SeatListener seatListener;

    @Override
    public void setupTabs() {
        // A single fragment means a single tab, so the tab strip and divider are hidden, and when
        // that tab is the in-room list the title view shows its name instead. In every other case
        // the base class sets up the tabs.
        if (tabLayout != null && fragments != null && fragments.length == 1) {
            tabLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            if (fragments[0] instanceof ChatRoomUserFragment) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(StringResources.in_room);
            }
        } else {
            super.setupTabs();
        }
    }
}
