/*
 * Outgoing-call screen for a chat room, built on DialOutInnerFragment. It shows both avatars,
 * reads the room id from the arguments and appends it to the call source. Once the callee answers,
 * it schedules DialOutJoinTask after 2.9 s, hides the activity window and posts a
 * ChatRoomHolderBase event. Worker accounts get no refusal toast, and starting a scene activity
 * also dismisses this screen.
 */
package com.brivotec.chatroom.dial;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

import app.user.UserSession;
import app.chatroom.entry.DrawableIds;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import app.ui.ids.ViewIds;
import app.chatroom.dial.DialOutJoinTask;
import app.chatroom.dial.ShowViewTask;
import app.chatroom.model3.ChatRoomHolderBase;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import org.greenrobot.eventbus.EventBus;
public class ChatRoomDialOutFragment extends DialOutInnerFragment {
    /**
     * Argument key that readArguments reads the room id from.
     */
    public static final String CHATROOM_ID_KEY = "chatroom_id";

    /**
     * Room id from the arguments; it is null when the key is missing, and then buildCallSource
     * leaves the source unchanged.
     */
    public String chatRoomId;
    public ImageView userAvatarView;
    public ImageView myAvatarView;
    /** Set once this dial-out is hung up; DialOutJoinTask then neither invites nor opens the call. */
    public boolean cancelled;

    public ChatRoomDialOutFragment() {
    }

    @Override
    public void setupBackground() {
    }

    @Override
    public void onVideoCallAnswer(User user, String callId, JSONObject data, int callState) {
        Log.e("", "### room id : " + callId + ", data : " + data);
        // The join runs on the handler 2900 ms later, so a hang-up inside that window still
        // reaches it.
        this.handler.postDelayed(new DialOutJoinTask(this, callId, user, callState), 2900);
        Bundle bundle = new Bundle();
        bundle.putString("call_id", callId);
        RoomEvents.trackEventWithExtras("friend_call_answer_reply", bundle);
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().getDecorView().setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new ChatRoomHolderBase());
    }

    @Override
    public void initViews() {
        super.initViews();
        this.myAvatarView = (ImageView) findViewById(ViewIds.my_avatar_iv);
        this.userAvatarView = (ImageView) findViewById(ViewIds.user_avatar_iv);
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        BaseRequestOptions myAvatarRequest = Glide.with(this).load(currentUser.avatar);
        int defaultAvatar = DrawableIds.alaska_icon_avatar_default;
        ((RequestBuilder) ((RequestBuilder) myAvatarRequest.error(defaultAvatar)).placeholder(defaultAvatar)).into(this.myAvatarView);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(this.callingUser.avatar).error(defaultAvatar)).placeholder(defaultAvatar)).into(this.userAvatarView);
        // ShowViewTask is queued with View.post, so it runs later on the UI thread instead of
        // inside initViews.
        this.userAvatarView.post(new ShowViewTask(this));
    }

    @Override
    public void onVideoCallRefused(User user) {
        super.onVideoCallRefused(user);
        // Worker accounts get no refusal toast; everyone else sees toast_refused_call after the
        // base handling.
        if (!AppUtils.isCurrentUserWorker()) {
            app.util3.AppUtils.showToast(StringResources.toast_refused_call);
        }
    }

    @Override
    public void startSceneActivity(String activityName, String action) {
        super.startSceneActivity(activityName, action);
        // Dismissed only after the base has started the activity.
        dismiss();
    }

    @Override
    public void sendHangup(boolean sendRemote) {
        // The flag is set before delegating, so it is already true while the base hang-up runs.
        this.cancelled = true;
        super.sendHangup(sendRemote);
    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        this.chatRoomId = args.getString(CHATROOM_ID_KEY);
    }

    @Override
    public int getContentLayout() {
        return StoreLayoutIds.fragment_chat_room_dial_out;
    }

    @Override
    public String buildCallSource() {
        String callSource = super.buildCallSource();
        // Example: base source S with chatRoomId r1 becomes AppUtils.joinWithBar(S, r1); with a
        // null or empty id, S is returned as is.
        if (!TextUtils.isEmpty(this.chatRoomId)) {
            callSource = AppUtils.joinWithBar(callSource, this.chatRoomId);
        }
        return callSource;
    }
}
