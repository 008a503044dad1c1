/*
 * Shows the users on the seat list under a title with their count, plus one button that applies
 * for a seat, cancels a pending request or gives up the mic. The parent dialog copies its settings
 * into the public fields before this page is shown. initWidgets then adds a child list page
 * holding those users and wires the button. If autoApply is set and nothing is pending, it also
 * fires a request at once. Clicks go through toggleSeatRequest, which logs analytics and reports
 * the wanted state to seatListener, and the confirmed state comes back later through
 * updateSeatData.
 */
package com.brivotec.chatroom.manage;

import app.event.Analytics;

import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.users.SeatTextResizer;
import app.chat.stats.ChatRoomAnalytics;
import app.ui.click.DebouncedClickListener;
import app.user.list.UserListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import lib.app.chatroom.R;

import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;
import com.brivotec.chat.chatroom.fragment.RequestSeatFragment;
import com.brivotec.domain.ChatUser;
import com.brivotec.user.domain.User;

import java.util.ArrayList;

import java.util.LinkedList;
import java.util.List;

public class AlaskaRequestSeatFragment extends RequestSeatFragment {
    public List<ChatUser> seatUsers = new LinkedList<>();
    public String chatRoomId = "";
    public AlaskaRoomUserFragment roomUserFragment;
    public RequestSeatDialog.RequestSeatListener seatListener;
    public View.OnClickListener closeListener;

    public TextView titleView;
    public TextView requestButton;
    public boolean showTitle = true;
    public boolean requested;

    public boolean giveUpMic = false;
    public boolean autoApply;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_request_seat;
    }

    @Override
    public void initWidgets(Bundle arguments) {
        // The child list uses the constant 4099 and filterType -1. It is added with
        // commitAllowingStateLoss, so the commit does not throw if state has already been saved.
        AlaskaRoomUserFragment fragment = new AlaskaRoomUserFragment();
        UserListAdapter adapter = new UserListAdapter(4099, this.chatRoomId);
        fragment.adapter = adapter;
        adapter.filterType = -1;
        // seatUsers must be filled before initWidgets runs; any later changes arrive through
        // updateSeatData.
        adapter.addAll(new ArrayList<User>(this.seatUsers));
        this.roomUserFragment = fragment;
        this.getChildFragmentManager().beginTransaction()
                .add(R.id.container, this.roomUserFragment)
                .commitAllowingStateLoss();

        this.titleView = (TextView) contentView.findViewById(R.id.tv_title);

        this.requestButton = (TextView) contentView.findViewById(R.id.btn_request_seat);
        this.requestButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                toggleSeatRequest();
            }
        });

        if (!this.showTitle) {
            this.titleView.setVisibility(View.GONE);
        }
        // This call must come after titleView and requestButton are bound, because
        // updateRequestButton writes to both.
        this.updateRequestButton(this.requested);

        // Auto-apply only fires when nothing is pending, because a toggle with requested true
        // would send a cancel instead.
        if (!this.requested && this.autoApply) {
            toggleSeatRequest();
        }
    }

    public int getItemCount() {
        return this.roomUserFragment != null ? this.roomUserFragment.getItemCount() : 0;
    }

    public void setSeatListener(RequestSeatDialog.RequestSeatListener listener) {
        this.seatListener = listener;
    }

    public void setShowTitle(boolean needTitle) {
        this.showTitle = needTitle;
    }

    /**
     * Replaces the child list first, then sets giveUpMic before redrawing, because
     * updateRequestButton reads giveUpMic to choose the label.
     */
    public void updateSeatData(boolean requested, boolean giveUpMic, List<ChatUser> seatUsers) {
        if (this.roomUserFragment != null) {
            this.roomUserFragment.updateUsers(new ArrayList<User>(seatUsers));
        }
        this.giveUpMic = giveUpMic;
        this.updateRequestButton(requested);
    }

    public boolean isSeatLocked() {
        // The room's lock-seat mode.
        return ChatRoomFloatManager.getInstance().getChatRoom().lockSeatMode;
    }

    /**
     * Stores the state, then picks the label, with giveUpMic taking priority: giveUpMic true shows
     * the give-up text even while a request is pending. Otherwise, requested false shows the apply
     * text and requested true shows the gray requesting style. In the first two cases, a locked
     * seat mode makes the button INVISIBLE so it keeps its space. The title then formats the child
     * list's count, so three users give the waiting text with 3.
     */
    private void updateRequestButton(boolean requested) {
        this.requested = requested;
        if (this.requestButton != null) {
            this.requestButton.setVisibility(View.VISIBLE);
            if (this.giveUpMic || !this.requested) {
                this.requestButton.setText(this.giveUpMic ? R.string.give_up_mic : R.string.apply_for_a_seat);
                this.requestButton.setBackgroundResource(R.drawable.chat_request_btn_bg);
                if (this.isSeatLocked()) {
                    this.requestButton.setVisibility(View.INVISIBLE);
                }
            } else {
                this.requestButton.setText(R.string.seat_requesting);
                this.requestButton.setBackgroundResource(R.drawable.bg_chat_request_btn_gray);
            }

            // SeatTextResizer is posted so it runs on a later pass of the UI queue, after the text
            // change.
            this.requestButton.post(new SeatTextResizer(this));
        }
        this.titleView.setText(String.format(getString(R.string.xxx_people_r_waiting),
                roomUserFragment.getItemCount()));
    }

    /**
     * In give-up-mic mode, a click only logs and closes through closeListener, and no request is
     * sent. Otherwise it logs an apply or a cancel and asks the listener for the opposite of
     * requested. The button is not changed here; it updates when updateSeatData arrives.
     */
    private void toggleSeatRequest() {
        if (this.giveUpMic) {
            ChatRoomAnalytics.logEventOnly("give_up_mic");
            if (this.closeListener != null) {
                this.closeListener.onClick(null);
            }
            return;
        }

        // Uses the room id held by ChatRoomFloatManager, not this page's chatRoomId field.
        String chatRoomId = ChatRoomFloatManager.getInstance().getChatRoom().roomId;
        if (this.requested) {
            ChatRoomAnalytics.logEventOnly("cancel_apply_seat");
            Bundle bundle = new Bundle();
            bundle.putString("chatroom_id", chatRoomId);
            Analytics.getInstance().logEvent("click_cancel_apply_seat", bundle);
        } else {
            ChatRoomAnalytics.logEventOnly("apply_seat");
            Bundle bundle = new Bundle();
            bundle.putString("chatroom_id", chatRoomId);
            Analytics.getInstance().logEvent("click_apply_seat", bundle);
        }

        if (this.seatListener != null) {
            this.seatListener.onRequestSeat(!this.requested);
        }
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    public void setCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    public void setGiveUpMic(boolean giveUpMic) {
        this.giveUpMic = giveUpMic;
    }
}
