package com.brivotec.chatroom.manage;

import app.event.Analytics;

import app.chatroom.main.ChatRoomFloatManager;

import app.parser.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import lib.app.chat.click.ClickGuard;
import lib.app.chat.core.stats.Analytics;
import lib.app.chatroom.R;
import lib.app.chatroom.manage.OnlineUserAdapter;
import lib.app.chatroom.manage.UpdateSeatRunnable;

import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;
import com.brivotec.chat.chatroom.fragment.RequestSeatFragment;
import com.brivotec.domain.ChatUser;

import java.util.LinkedList;
import java.util.List;

/**
 * Request tab: lists seat users in a child fragment and has one button to apply, cancel or give up
 * the mic. Its public fields are filled by the dialog before initWidgets runs.
 */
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
        // selectedPosition -1 leaves no row preselected. commitAllowingStateLoss avoids an
        // exception if state was already saved.
        AlaskaRoomUserFragment fragment = new AlaskaRoomUserFragment();
        OnlineUserAdapter adapter = new OnlineUserAdapter(4099, this.chatRoomId);
        fragment.adapter = adapter;
        adapter.selectedPosition = -1;
        adapter.addUsers(this.seatUsers);
        this.roomUserFragment = fragment;
        this.getChildFragmentManager().beginTransaction()
                .add(R.id.container, this.roomUserFragment)
                .commitAllowingStateLoss();

        this.titleView = (TextView) rootView.findViewById(R.id.tv_title);

        this.requestButton = (TextView) rootView.findViewById(R.id.btn_request_seat);
        this.requestButton.setOnClickListener(new ClickGuard(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSeatRequest();
            }
        }));

        if (!this.showTitle) {
            this.titleView.setVisibility(View.GONE);
        }
        // The button shows the current state before any auto-apply below.
        this.updateRequestButton(this.requested);

        // Auto-apply only fires when no request is pending. toggleSeatRequest then asks for a
        // seat.
        if (!this.requested && this.autoApply) {
            toggleSeatRequest();
        }
    }

    @Override
    public int getItemCount() {
        return this.roomUserFragment != null ? this.roomUserFragment.getItemCount() : 0;
    }

    @Override
    public void setSeatListener(RequestSeatDialog.RequestSeatListener listener) {
        this.seatListener = listener;
    }

    @Override
    public void setShowTitle(boolean needTitle) {
        this.showTitle = needTitle;
    }

    @Override
    public void updateSeatData(boolean requested, boolean giveUpMic, List<ChatUser> seatUsers) {
        if (this.roomUserFragment != null) {
            this.roomUserFragment.updateUsers(seatUsers);
        }
        this.giveUpMic = giveUpMic;
        this.updateRequestButton(requested);
    }

    public boolean isSeatLocked() {
        return AppUtils.isSeatLocked();
    }

    /**
     * giveUpMic takes precedence over requested. In the apply or give-up state the button turns
     * INVISIBLE, keeping its space, when seats are locked. The grey requesting state is never
     * hidden. The title count needs roomUserFragment, which initWidgets creates.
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

            this.requestButton.post(new UpdateSeatRunnable(this));
        }
        this.titleView.setText(String.format(getString(R.string.xxx_people_r_waiting),
                roomUserFragment.getItemCount()));
    }

    /**
     * In give-up-mic state this only logs and calls the close listener with a null view; the seat
     * listener is not called. Otherwise the listener receives the opposite of requested: true
     * applies, false cancels. requested itself is not flipped here; it changes through
     * updateSeatData.
     */
    private void toggleSeatRequest() {
        if (this.giveUpMic) {
            Analytics.Holder.INSTANCE.logGiveUpMic();
            if (this.closeListener != null) {
                this.closeListener.onClick(null);
            }
            return;
        }

        // Uses the manager's current room, not this fragment's chatRoomId field.
        String chatRoomId = ChatRoomFloatManager.getInstance().getChatRoom().roomId;
        if (this.requested) {
            Analytics.Holder.INSTANCE.logCancelApplySeat();
            Bundle bundle = new Bundle();
            bundle.putString("chatroom_id", chatRoomId);
            Analytics.getInstance().logEvent("click_cancel_apply_seat", bundle);
        } else {
            Analytics.Holder.INSTANCE.logApplySeat();
            Bundle bundle = new Bundle();
            bundle.putString("chatroom_id", chatRoomId);
            Analytics.getInstance().logEvent("click_apply_seat", bundle);
        }

        if (this.seatListener != null) {
            this.seatListener.onRequestSeat(!this.requested);
        }
    }

    @Override
    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    @Override
    public void setCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void setGiveUpMic(boolean giveUpMic) {
        this.giveUpMic = giveUpMic;
    }
}
