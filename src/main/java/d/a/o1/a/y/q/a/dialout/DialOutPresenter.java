/*
 * Starts an outgoing call to a chosen user and handles its failure paths. startCall first clears
 * anything queued on the main-thread handler and reports a call event through tracker. It then
 * either sends a like request, whose reply goes to FriendLikeCallback, or posts the start-call
 * request, whose parsed CallInfo reaches DialVerifyCallback. The transfer ids and assignmentId set
 * on the presenter beforehand are copied into that request. offlineTask cancels the call and
 * reports the callee busy, and onDestroy clears the handler.
 */
package d.a.o1.a.y.q.a.dialout;

import app.parser.CallInfoParser;
import d.a.net.parse.JsonObjectParser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutMvpView;
import com.simple.mvp.SafePresenter;

import app.api.ImApi;
import app.model2.CallInfo;
import app.live.network.GiftRepository;
import app.api.SocialApi;
import app.live.network.UserActionRepository;
import app.live.network.UserReportRepository;
import app.live.network.UserService;
import app.analytics.events.CallLogEvents;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import app.user.UserSession;
import app.chat2.StringIds;
import app.call.sync.CancelCallPresenter;
import app.common.util.CommonUtils;

import org.json.JSONObject;

public class DialOutPresenter extends SafePresenter<DialOutMvpView> {

    public User user;
    public boolean connected;
    public boolean autoDial;
    public CallInfo mediaHolder;

    public int assignmentId;

    public String transferFromUid;
    public String transferFromCall;
    public boolean dialing;
    public int ringTimeoutMs = 20000;
    public UserReportRepository callApi = new UserReportRepository();
    public UserActionRepository verifyApi = new UserActionRepository();
    public UserActionRepository matchApi = new UserActionRepository();
    public UserService userApi = new UserService();
    public GiftRepository giftApi = new GiftRepository();

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, where the view
     * methods are called.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by the event report in startCall and by offlineTask, which cancels the call through
     * it.
     */
    public CancelCallPresenter tracker = new CancelCallPresenter();
    public boolean ringing = true;
    /**
     * Set when the verified callee was offline and offlineTask was posted instead of the ring
     * timeout; a later ping reply from the callee then completes the dial.
     */
    public boolean offlinePending;
    public boolean pingResponded;

    public void startCall(User user, boolean isNeedFriendLike, String scene, String matchChannel, boolean isAutoDial, boolean isVoiceCall) {
        // Drops every callback still queued on this handler, so a task queued for an earlier dial
        // cannot fire during this one.
        handler.removeCallbacksAndMessages(null);
        // TextUtils.isEmpty is also true for null; a user without an id fails at once with the
        // no-network message, and no request is sent.
        if (TextUtils.isEmpty(user.id)) {
            getView().onDialVerifyFailed(getContext().getString(StringIds.no_network));
            return;
        }

        CancelCallPresenter tracker = this.tracker;
        String senderId = UserSession.INSTANCE.getCurrentUser().id;
        String receiverId = user.id;
        String fromUid = transferFromUid;
        String fromCall = this.transferFromCall;
        try {
            JSONObject trackObject = new JSONObject();
            AppUtils.putJson(trackObject, "sender", Integer.parseInt(senderId));
            AppUtils.putJson(trackObject, "receiver", Integer.parseInt(receiverId));
            AppUtils.putJson(trackObject, "match_channel", scene);
            AppUtils.putJson(trackObject, "call_style", isAutoDial ? "auto" : "manual");
            if (!TextUtils.isEmpty(fromUid)) {
                AppUtils.putJson(trackObject, "transfer_from_uid", Integer.parseInt(fromUid));
            }
            if (!TextUtils.isEmpty(fromCall)) {
                AppUtils.putJson(trackObject, "transfer_from_call", Integer.parseInt(fromCall));
            }
            tracker.callRepository.reportVideoCallEvent(0, "call", "", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // With the like flag, this method sends only the like request, tagged with the call type
        // and with scene and matchChannel joined by AppUtils.joinWithBar; FriendLikeCallback is
        // handed every dial argument.
        if (isNeedFriendLike) {
            final String realCallType = isVoiceCall ? "voice" : "video";
            verifyApi.likeUser(user.id, realCallType, new FriendLikeCallback(this, user, scene, matchChannel, isAutoDial, isVoiceCall), AppUtils.joinWithBar(scene, matchChannel));
        } else {
            String friendId = user.id;
            String call_style = isAutoDial ? "auto" : "manual";

            Bundle bundle = CommonUtils.newBundleTwo("friend_id", friendId, "scene", scene);
            bundle.putString("mode", call_style);
            bundle.putBoolean("is_voice_call", isVoiceCall);
            // Analytics event for the direct dial, sent before the request goes out.
            RoomEvents.trackEventWithExtras("user_create_call", bundle);

            String transferFromUid = this.transferFromUid;
            String transferFromCall = this.transferFromCall;
            int assignmentId = this.assignmentId;
            ApiProvider api = this.callApi;
            DialVerifyCallback callback = new DialVerifyCallback(this, friendId, isVoiceCall, scene);

            JSONObject object = new JSONObject();
            // This runs outside any try, so user.id here and any non-empty transfer id below must
            // be decimal integers, or Integer.valueOf throws out of startCall.
            AppUtils.putJson(object, "receiver", Integer.valueOf(user.id));
            // Both match channels are optional and are left out when empty.
            if (scene != null && !TextUtils.isEmpty(scene)) {
                AppUtils.putJson(object, "match_channel", scene);
            }
            if (matchChannel != null && !TextUtils.isEmpty(matchChannel)) {
                AppUtils.putJson(object, "match_channel2", matchChannel);
            }
            AppUtils.putJson(object, "call_style", call_style);
            AppUtils.putJson(object, "ui_price", AppUtils.getUiPrice(user));
            AppUtils.putJson(object, "ui_status", AppUtils.getUiStatus(user));
            AppUtils.putJson(object, "call_type", isVoiceCall ? "voice" : "video");
            // Only a positive assignmentId is sent; 0, the field default, leaves the key out.
            if (assignmentId > 0) {
                AppUtils.putJson(object, "assignment_id", assignmentId);
            }
            if (!TextUtils.isEmpty(transferFromUid)) {
                AppUtils.putJson(object, "transfer_from_uid", Integer.valueOf(transferFromUid));
            }
            if (!TextUtils.isEmpty(transferFromCall)) {
                AppUtils.putJson(object, "transfer_from_call", Integer.valueOf(transferFromCall));
            }
            // A null or empty refresh id is passed as an empty string.
            String callExtra = AppUtils.getRefreshId(user);
            ((ImApi) api.getService()).startVideoCall(ApiProvider.toBody(object), TextUtils.isEmpty(callExtra) ? "" : callExtra)
                    .enqueue(new JsonObjectParser<>(callback, new CallInfoParser()));
        }
    }

    /**
     * Reads friendId and roomId from its DialTimeoutTask fields, so both must be set before it
     * runs. It cancels the room through tracker, logs the hangup with the view's ring time, then
     * shows the busy message.
     */
    public DialTimeoutTask offlineTask = new DialTimeoutTask() {
        @Override
        public void run() {
            tracker.cancelCall(roomId, "user offline");
            CallLogEvents.logUserHangupCalling(friendId, roomId, "user offline", getView().getRingTime());

            getView().onDialVerifyFailed(getContext().getString(StringIds.user_is_busy));
        }
    };
    public Runnable timeoutTask = new DialTimeoutRunnable(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued tasks so that none of them calls getView after destroy.
        handler.removeCallbacksAndMessages(null);
    }

}
