/*
 * Incoming-call screen shown inside a chat room, built on DialInInnerFragment. It supplies the
 * layout and the ids of the accept, refuse and avatar views, fills the caller's profile views from
 * callingUser, and adds analytics to the accept and answer-reply events. When the answer reply
 * arrives, it cancels the pending timeout, schedules DialInRetryTask after 2.9 s, hides the whole
 * activity window and broadcasts a ChatRoomHolderBase event. For worker accounts the refuse button
 * is rebound so that a confirm dialog comes first, and on request it builds a recharge dialog that
 * quotes the actual per-minute price.
 */
package com.brivotec.chatroom.dial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.user.PriceDiscount;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;
import com.video.live.ui.widgets.LevelLabelView;

import app.common.util.CommonUtils;
import app.ui.click.DebouncedClickListener;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import app.ui.ids.ViewIds;
import app.chatroom.dial.DialInCancelListener;
import app.chatroom.dial.DialInRetryTask;
import app.chatroom.dial.RechargeClickListener;
import app.chatroom.model3.ChatRoomHolderBase;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.chat2.StringIds;
import app.call.signal.UserViewBinder;
import app.recharge.dialog.RechargeDialog;
import app.common.ui.AlertDialogProvider;

import java.util.Locale;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public class ChatRoomDialInFragment extends DialInInnerFragment {
    public static final int DEFAULT_INT = 0;
    /**
     * Caller profile views; each stays null until initViews looks it up and fills it from
     * callingUser.
     */
    public TextView userNameView;
    public LevelLabelView levelView;
    public LinearLayout genderWrapper;
    public ImageView genderIcon;
    public TextView ageView;
    public ImageView vipIcon;
    public TextView locationView;

    /**
     * A public no-argument constructor lets the Android fragment framework recreate this fragment.
     */
    public ChatRoomDialInFragment() {
    }

    /**
     * Left empty, so no background setup runs for this screen.
     */
    @Override
    public void setupBackground() {
    }

    @Override
    public void onVideoCallAnswerReply(User user, String callId, JSONObject data, int callState) {
        // The timeout is removed first so it cannot fire once a reply has come in; the retry task
        // posted below takes over 2900 ms later with the received callState.
        this.handler.removeCallbacks(this.timeoutRunnable);
        CommonUtils.logBuilderError(new StringBuilder().append("### onVideoCallAnswerReply video call : "), this.roomId, "DialInFragment");
        this.handler.postDelayed(new DialInRetryTask(this, callState), 2900L);
        int signalVersion = this.signalVersion;
        Bundle bundle = new Bundle();
        bundle.putString("call_id", callId);
        bundle.putInt("signal_v", signalVersion);
        RoomEvents.trackEventWithExtras("friend_call_answer_reply", bundle);
        dismissLoading();
        // Hide the call screen while the answer is being processed
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Hidden with GONE, so the window's decor view leaves the layout instead of only
            // turning invisible.
            getActivity().getWindow().getDecorView().setVisibility(View.GONE);
        }
        // A fresh ChatRoomHolderBase is posted on the default EventBus after the window is hidden,
        // for any registered subscriber.
        EventBus.getDefault().post(new ChatRoomHolderBase());
    }

    @Override
    public Dialog createRechargeDialog(@NonNull Activity activity, PriceDiscount priceDiscount) {
        // The same source tag goes to both the click listener and the dialog, together with the
        // caller's country.
        String buildWith = AppUtils.joinWithBar("call", "pick_up");
        String countrycode = this.callingUser.country;
        RechargeClickListener rechargeClickListener = new RechargeClickListener(this, buildWith, countrycode);
        int i = priceDiscount.actualPrice;
        // Locale.US keeps the number in ASCII digits whatever the device language; with
        // actualPrice 60 the coin_per_min pattern is formatted with the integer 60.
        String format = String.format(Locale.US, app.util3.AppUtils.getAppString(StringIds.coin_per_min), Integer.valueOf(i));
        RechargeDialog rechargeDialog = new RechargeDialog(getActivity(), format, app.util3.AppUtils.getAppString(StringResources.dialog_1v1_recharge_tips), buildWith, countrycode);
        rechargeDialog.clickListener = rechargeClickListener;
        return rechargeDialog;
    }

    /**
     * Layout and view ids this screen hands to the inherited dial-in code.
     */
    @Override
    public int getContentLayout() {
        return StoreLayoutIds.fragment_chat_room_dial_in;
    }

    @Override
    public int getAcceptButtonId() {
        return ViewIds.accept_call;
    }

    @Override
    public int getFriendAvatarId() {
        return ViewIds.user_avatar;
    }

    @Override
    public int getRefuseButtonId() {
        return ViewIds.refuse_call;
    }

    @Override
    public void acceptCall() {
        super.acceptCall();
        // Read after super.acceptCall(), so the base accept logic runs before the event is logged;
        // the room comes from the float manager's current chat room.
        String currentRoomId = ChatRoomFloatManager.getInstance().getChatRoom().roomId;
        Bundle bundle = new Bundle();
        bundle.putString("chatroom_id", currentRoomId);
        RoomEvents.trackEvent("click_call_invite_access", bundle);
    }

    @Override
    public void initViews() {
        // The inherited setup runs first; callingUser and refuseButton are used right after it.
        super.initViews();
        this.userNameView = (TextView) findViewById(ViewIds.user_name);
        this.levelView = (LevelLabelView) findViewById(ViewIds.user_level);
        this.genderWrapper = (LinearLayout) findViewById(ViewIds.gender_wrapper);
        this.genderIcon = (ImageView) findViewById(ViewIds.user_gender);
        this.ageView = (TextView) findViewById(ViewIds.user_age);
        this.vipIcon = (ImageView) findViewById(ViewIds.user_vip_icon);
        LinearLayout locationContainer = (LinearLayout) findViewById(ViewIds.location_container);
        this.locationView = (TextView) findViewById(ViewIds.user_location);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        this.userNameView.setText(String.valueOf(this.callingUser.name));
        this.levelView.bindUser(this.callingUser);
        UserViewBinder.bindGender(this.callingUser, this.genderIcon, this.genderWrapper);
        UserViewBinder.bindAge(this.callingUser, this.ageView);
        UserViewBinder.bindVipBadge(this.callingUser, this.vipIcon);
        UserViewBinder.bindLocation(this.callingUser, this.locationView);
        // Ask for confirmation before refusing the call
        if (AppUtils.isCurrentUserWorker()) {
            // This replaces any listener already on the refuse button, so for worker accounts a
            // tap opens the confirm dialog and DialInCancelListener handles the confirmation.
            this.refuseButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The click can arrive after the fragment has left its activity, so the dialog
                    // is shown only while getActivity() is non-null.
                    if (ChatRoomDialInFragment.this.getActivity() != null) {
                        new AlertDialogProvider(ChatRoomDialInFragment.this.getLayoutInflater()).showConfirm(ChatRoomDialInFragment.this.getActivity(), app.util3.AppUtils.getAppString(StringResources.chat_room_confirm_refuse_call), new DialInCancelListener(ChatRoomDialInFragment.this));
                    }
                }
            });
        }
    }

    @Override
    public void startPulseAnimation(View view) {
        super.startPulseAnimation(view);
    }
}
