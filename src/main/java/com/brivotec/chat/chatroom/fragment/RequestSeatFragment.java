/*
 * Shows the queue of users waiting for a seat in a chat room, with one button whose action depends
 * on the seat state. The button calls requestSeat, which leaves the seat, cancels a pending
 * application, or applies through the room's current mode view, and then logs queue analytics
 * through the seat listener. Within this class only updateButton changes seatRequesting, and it
 * also redraws the button and the waiting count. initWidgets must run first because it creates the
 * child user list and the title view that updateButton reads.
 */
package com.brivotec.chat.chatroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.user.domain.User;

import app.chatroom.event.RoomApiProvider;
import app.chatroom.dialog.RequestSeatListener;
import app.chatroom.dialog.RequestSeatController;
import app.chatroom.users.SeatTextResizer;
import app.chatroom.main.ChatRoomFloatManager;
import app.ui.click.DebouncedClickListener;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.stats.ChatRoomAnalytics;
import app.chat.api2.RoomChatService;

import java.util.LinkedList;
import java.util.List;

public class RequestSeatFragment extends BaseFragment {
    public static final int DEFAULT_FLAG;
    public View.OnClickListener clickListener;
    public ChatRoomUserFragment userFragment;
    /**
     * When true, initWidgets applies for a seat right away unless a request is already pending.
     */
    public boolean autoRequest;
    public RequestSeatDialog.SeatListener callback;
    public String roomId = "";
    public List<User> users = new LinkedList();
    public boolean showTitle = true;
    public boolean seatRequesting = false;
    /**
     * Not assigned within this class. When true, the button offers to give up the seat and
     * requestSeat leaves it.
     */
    public boolean seated = false;
    public TextView titleView;
    public TextView requestButton;

    /**
     * Server calls are enqueued with the service's default callback, and nothing here waits for
     * them. This method never changes seatRequesting itself; that happens only through
     * updateButton.
     */
    public final void requestSeat() {
        if (this.seated) {
            RoomChatService seatService = (RoomChatService) RoomApiProvider.api;
            seatService.createService().leaveGuest(seatService.getRoomId()).enqueue(seatService.getDefaultCallback());
            // After leaving, the optional click listener is notified with a null view.
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(null);
            }
        } else {
            boolean gameMode = true;
            if (this.seatRequesting) {
                RoomChatService roomChatService = (RoomChatService) RoomApiProvider.api;
                roomChatService.createService().cancelGuestApply(roomChatService.getRoomId()).enqueue(roomChatService.getDefaultCallback());
            } else {
                // The room's mode picks the seat to apply for (first empty, unlocked seat).
                ChatRoomView roomView = ChatRoomFloatManager.getInstance().roomView;
                if (roomView != null) {
                    roomView.getModeView().applyForSeat();
                }
            }
            RequestSeatDialog.SeatListener seatListener = this.callback;
            if (seatListener != null) {
                boolean requesting = this.seatRequesting;
                // The listener is cast to RequestSeatListener, so any other SeatListener
                // implementation fails here with a ClassCastException.
                RequestSeatListener requestSeatListener = (RequestSeatListener) seatListener;
                RequestSeatController requestSeatController = requestSeatListener.controller;
                ChatRoomView chatRoomView = requestSeatListener.chatRoomView;
                // Logs the wait time when seatRequesting is still true (a cancel) or the
                // controller has no dialog, but only if a queue start was recorded.
                // lastRefreshTime is then reset to 0 so the wait is logged once; a queue stamped
                // 5000 ms earlier logs time 5000.
                if (requesting || requestSeatController.requestSeatDialog == null) {
                    if (requestSeatController.lastRefreshTime > 0) {
                        long currentTimeMillis = System.currentTimeMillis() - requestSeatController.lastRefreshTime;
                        String gender = chatRoomView.getRoomUser().gender;
                        String roomId = chatRoomView.getRoomId();
                        Bundle bundle = new Bundle();
                        bundle.putLong("time", currentTimeMillis);
                        bundle.putString("gender", gender);
                        bundle.putString("room_id", roomId);
                        ChatRoomAnalytics.logEvent("cancel_chatroom_waiting", bundle);
                        requestSeatController.lastRefreshTime = 0L;
                        return;
                    }
                    return;
                }
                // Otherwise this is a new application. The start time is stamped for the later
                // cancel event, and the queue size is read from the dialog's own user list, or 0
                // if any link in that chain is null.
                requestSeatController.lastRefreshTime = System.currentTimeMillis();
                int itemCount = 0;
                if (!(requestSeatController.requestSeatDialog == null || requestSeatController.requestSeatDialog.requestFragment == null)) {
                    ChatRoomUserFragment chatRoomUserFragment = requestSeatController.requestSeatDialog.requestFragment.userFragment;
                    if (chatRoomUserFragment != null) {
                        itemCount = chatRoomUserFragment.getItemCount();
                    }
                }
                String userGender = chatRoomView.getRoomUser().gender;
                String roomId = chatRoomView.getRoomId();
                Bundle bundle = new Bundle();
                bundle.putInt("num", itemCount);
                bundle.putString("gender", userGender);
                bundle.putString("room_id", roomId);
                String roomType = "game";
                // room_type is game only in room mode 2, and chat for any other mode.
                if (2 != ChatRoomFloatManager.getInstance().getRoomMode()) {
                    gameMode = false;
                }
                if (!gameMode) {
                    roomType = "chat";
                }
                bundle.putString("room_type", roomType);
                ChatRoomAnalytics.logEvent("chatroom_queue", bundle);
            }
        }
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_request_seat;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        // The child list uses type 4099 and the users field as it is now. Committing with state
        // loss allowed lets the add go through even after the host's state was saved.
        ChatRoomUserFragment newInstance = ChatRoomUserFragment.newInstance(this.roomId, 4099, this.users);
        this.userFragment = newInstance;
        getChildFragmentManager().beginTransaction().add(ViewIds.container, newInstance).commitAllowingStateLoss();
        this.titleView = (TextView) this.contentView.findViewById(ViewIds.tv_title);
        TextView textView = (TextView) this.contentView.findViewById(ViewIds.btn_request_seat);
        this.requestButton = textView;
        textView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                RequestSeatFragment fragment = RequestSeatFragment.this;
                int flag = RequestSeatFragment.DEFAULT_FLAG;
                fragment.requestSeat();
            }
        });
        if (!this.showTitle) {
            this.titleView.setVisibility(View.GONE);
        }
        updateButton(this.seatRequesting);
        // The button is drawn before any automatic request, so its text matches the starting
        // state.
        if (!this.seatRequesting && this.autoRequest) {
            requestSeat();
        }
    }

    public final void updateButton(boolean requesting) {
        this.seatRequesting = requesting;
        if (this.requestButton != null) {
            int textRes = StringResources.seat_requesting;
            int backgroundRes = DrawableIds.bg_chat_request_btn_gray;
            // seated wins over requesting. Seated shows the give-up text and not requesting shows
            // the apply text, both on the normal background; only a pending request without a seat
            // gets the gray background and requesting text.
            if (this.seated || !requesting) {
                textRes = this.seated ? StringResources.give_up_mic : StringResources.apply_for_a_seat;
                backgroundRes = DrawableIds.bg_chat_request_btn;
            }
            this.requestButton.setText(textRes);
            this.requestButton.setBackgroundResource(backgroundRes);
            // Posted, so it runs on a later pass of the main loop, after this text and background
            // change.
            this.requestButton.post(new SeatTextResizer(this));
        }
        // titleView and userFragment are not null-checked here, so calling this before initWidgets
        // fails. The count comes from the child list's adapter.
        this.titleView.setText(String.format(getString(StringResources.xxx_people_r_waiting), Integer.valueOf(this.userFragment.getItemCount())));
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
