/*
 * Turns the server's reply to a dial-out verification into view calls on the presenter. The result
 * is read as a CallInfo whose count field carries a status code. Failure codes log call-log events
 * and end in onInsufficientBalance or onDialVerifyFailed. Code 200 reads the room id, free-call
 * duration, receiver status and transfer flag from the info's json. On that path it stores the
 * info on the presenter and may send a transfer request answered by FriendListCallback. It then
 * either posts the presenter's offlineTask, or calls onDialVerified and posts timeoutTask.
 */
package d.a.o1.a.y.q.a.dialout;

import d.a.net.parse.JsonObjectParser;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.common.util.CommonUtils;
import app.analytics.events.CallLogEvents;
import app.analytics.events.RoomEvents;
import app.api.BlueApi;
import app.model2.CallInfo;
import app.parser.AppUtils;
import app.parser.CandidateListParser2;
import app.chat2.StringIds;
import app.chat.message4.VideoBillingConfig;
import app.util2.ToastUtils;

import com.brivotec.video.chat.ui.dial.activity.dialin.DialInMvpView;

import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.core.video.chat.ui.dial.activity.dialin.DialInPresenter;

import java.util.Locale;

import org.json.JSONObject;

public final class DialVerifyCallback implements Callback {
    public final String friendId;
    public final boolean isFromCall;
    public final DialOutPresenter presenter;
    public final String source;

    public DialVerifyCallback(DialOutPresenter dialOutPresenter, String friendId, boolean isFromCall, String source) {
        this.presenter = dialOutPresenter;
        this.friendId = friendId;
        this.isFromCall = isFromCall;
        this.source = source;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        DialOutPresenter dialOutPresenter = this.presenter;
        String friendId = this.friendId;
        boolean isFromCall = this.isFromCall;
        String source = this.source;
        CallInfo callInfo = (CallInfo) result;
        DialInMvpView view;
        Context context;
        int messageId;
        // A null result counts as a network failure, whatever the request error holds.
        if (callInfo == null) {
            CallLogEvents.logUserCreateCallDeny(friendId, "Network failed", isFromCall);
            CallLogEvents.logCreateCallFailed(friendId, "Network failed", isFromCall);
            view = dialOutPresenter.getView();
            context = dialOutPresenter.getContext();
            messageId = StringIds.no_network;
        } else {
            // The status code comes from the count field of the call info.
            int code = callInfo.count;
            if (code == 2603) {
                CallLogEvents.logUserCreateCallDeny(friendId, "not friend", isFromCall);
                CallLogEvents.logCreateCallFailed(friendId, "not friend", isFromCall);
                view = dialOutPresenter.getView();
                context = dialOutPresenter.getContext();
                messageId = StringIds.not_friend_tip;
            } else {
                // Both 2601 and 2602 are logged as insufficient balance. The view gets a price
                // discount built from the same call info, and no failure text.
                if (2601 == code || 2602 == code) {
                    CallLogEvents.logCreateCallFailed(friendId, "InsufficientBalance", isFromCall);
                    CallLogEvents.logUserCreateCallDeny(friendId, "InsufficientBalance", isFromCall);
                    dialOutPresenter.getView().onInsufficientBalance(DialInPresenter.buildPriceDiscount(callInfo));
                    return;
                }
                if (2606 == code) {
                    view = dialOutPresenter.getView();
                    context = dialOutPresenter.getContext();
                    messageId = StringIds.call_count_limited_tips;
                } else if (2607 == code) {
                    view = dialOutPresenter.getView();
                    context = dialOutPresenter.getContext();
                    messageId = StringIds.call_failed_by_silent;
                } else {
                    // For 2609 the view gets the bare code instead of a text message.
                    if (2609 == code) {
                        dialOutPresenter.getView().onDialVerifyFailed(2609);
                        return;
                    }
                    if (200 == code) {
                        JSONObject roomJson = callInfo.json;
                        String roomId;
                        // A missing json gives an empty room id, and the check below turns that
                        // into a no-network failure.
                        if (roomJson == null) {
                            roomId = "";
                        } else {
                            roomId = roomJson.optString("video_room_id");
                        }
                        if (TextUtils.isEmpty(roomId)) {
                            CallLogEvents.logUserCreateCallDeny(friendId, "network data error", isFromCall);
                            dialOutPresenter.getView().onDialVerifyFailed(dialOutPresenter.getContext().getString(StringIds.no_network));
                            return;
                        }
                        // The call info is kept on the presenter only after a room id is known.
                        dialOutPresenter.mediaHolder = callInfo;
                        JSONObject durationJson = callInfo.json;
                        int freeCallDuration;
                        if (durationJson == null) {
                            freeCallDuration = 0;
                        } else {
                            freeCallDuration = durationJson.optInt("free_call_durations");
                        }
                        // A missing json or missing free_call_durations reads as 0, so no tip and
                        // no free-call event are sent. For example, a value of 3 shows the tip and
                        // tracks free_create_call_duration with 3.
                        if (freeCallDuration > 0) {
                            // no tip while a transferred call is already pending
                            if (!(dialOutPresenter.dialing && dialOutPresenter.user != null)) {
                                // Locale.US keeps the number formatting independent of the device
                                // locale. The format string receives the duration as an Integer.
                                String tips = String.format(Locale.US, dialOutPresenter.getString(StringIds.free_call_tips), Integer.valueOf(freeCallDuration));
                                ToastUtils.showToast(AppUtils.getAppContext(), tips, 0);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("friend_id", friendId);
                            bundle.putInt("free_call_duration", freeCallDuration);
                            RoomEvents.trackEventWithExtras("free_create_call_duration", bundle);
                        }
                        // The accept event goes out for every verified call, with
                        // free_call_duration 0 when none was granted.
                        Bundle bundle = CommonUtils.newBundleTwo("friend_id", friendId, "call_id", roomId);
                        bundle.putInt("free_call_duration", freeCallDuration);
                        RoomEvents.trackEventWithExtras("user_create_call_accept", bundle);
                        // The price comes from the call info, with the billing config's per-minute
                        // cost passed in.
                        int price = callInfo.getPrice(VideoBillingConfig.getInstance().getPerMinuteCost());
                        dialOutPresenter.getView().onPrepareCall(price, roomId);
                        JSONObject statusJson = callInfo.json;
                        // With no json, the receiver counts as online and the call as a transfer.
                        // With json, only the exact status "online" counts as online, and a
                        // missing is_transfer reads as false.
                        boolean receiverOnline = statusJson == null ? true : "online".equals(statusJson.optString("receiver_status"));
                        JSONObject transferJson = callInfo.json;
                        boolean isTransfer = transferJson == null ? true : transferJson.optBoolean("is_transfer");
                        // A transfer is handled only if three things hold: the presenter is
                        // ringing, the reply marks the call as a transfer, and the source is not
                        // "chatroom".
                        if (dialOutPresenter.ringing && isTransfer && !TextUtils.equals(source, "chatroom")) {
                            // If a transfer user is already pending, this reply uses it up.
                            // Dialing and user are cleared and no new request is sent.
                            if (dialOutPresenter.dialing) {
                                dialOutPresenter.dialing = false;
                                dialOutPresenter.user = null;
                            } else {
                                // A friend id that is not a number, such as "abc", leaves
                                // receiverId at -1, so no transfer request is sent.
                                int receiverId = -1;
                                try {
                                    receiverId = Integer.parseInt(friendId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (receiverId >= 0) {
                                    ApiProvider api = dialOutPresenter.giftApi;
                                    FriendListCallback friendListCallback = new FriendListCallback(dialOutPresenter, friendId, roomId);
                                    JSONObject body = new JSONObject();
                                    // The body asks for one candidate for this receiver. The reply
                                    // goes to FriendListCallback together with this friend id and
                                    // room id.
                                    AppUtils.putJsonSafely(body, "count", 1);
                                    AppUtils.putJsonSafely(body, "receiver_user_id", receiverId);
                                    ((BlueApi) api.createService()).sendVideoMatchTransfer(ApiProvider.buildJsonBody(body))
                                            .enqueue(new JsonObjectParser<>(friendListCallback, new CandidateListParser2()));
                                }
                            }
                        }
                        // an offline receiver is checked again later unless the online state is ignored
                        if (!receiverOnline && !dialOutPresenter.connected) {
                            // offlineTask is a single shared object. Its friend and room fields
                            // are overwritten before it is posted with a 6000 ms delay, and
                            // onDialVerified is not called on this path.
                            dialOutPresenter.offlinePending = true;
                            DialTimeoutTask offlineTask = dialOutPresenter.offlineTask;
                            offlineTask.friendId = friendId;
                            offlineTask.roomId = roomId;
                            dialOutPresenter.handler.postDelayed(offlineTask, 6000L);
                            return;
                        }
                        Log.e("DialOutPresenter", CommonUtils.newStringBuilder("isIgnoreOnlineState: ").append(dialOutPresenter.connected).toString());
                        dialOutPresenter.getView().onDialVerified(roomId);
                        // The ring time-out is armed only after the view hears the call is
                        // verified. FriendListCallback removes it when a transfer reply has more
                        // results.
                        dialOutPresenter.handler.postDelayed(dialOutPresenter.timeoutTask, dialOutPresenter.ringTimeoutMs);
                        return;
                    }
                    // Any other code, including unknown ones, is logged as a generic error and
                    // shown as a no-network message.
                    CallLogEvents.logCreateCallFailed(friendId, "error", isFromCall);
                    CallLogEvents.logUserCreateCallDeny(friendId, "error", isFromCall);
                    view = dialOutPresenter.getView();
                    context = dialOutPresenter.getContext();
                    messageId = StringIds.no_network;
                }
            }
        }
        // This is the shared exit for every failure branch that set a message id.
        view.onDialVerifyFailed(context.getString(messageId));
    }
}
