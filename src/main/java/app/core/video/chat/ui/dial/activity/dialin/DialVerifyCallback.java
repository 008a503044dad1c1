/*
 * Handles the server answer to verifying an incoming call before it is accepted. It first
 * dismisses the view's loading, then branches on callInfo.count. Code 200 accepts the call, 2601
 * and 2602 are logged as insufficient balance and open the discount dialog, 2603 is logged as not
 * friend, and any other value is logged as an error. Every path except 200 and the balance codes
 * ends in onDialVerifyFailed with the dial_in_errors message.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import android.os.Bundle;

import com.brivotec.user.domain.User;

import app.common.util.CommonUtils;
import app.analytics.events.CallLogEvents;
import app.analytics.events.RoomEvents;
import app.model2.CallInfo;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.util2.ToastUtils;
import app.core.video.chat.R;

import java.util.Locale;

public final class DialVerifyCallback implements Callback {
    public final DialInPresenter presenter;
    public final User user;
    public final String callId;

    public DialVerifyCallback(DialInPresenter presenter, User user, String callId) {
        this.presenter = presenter;
        this.user = user;
        this.callId = callId;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        DialInPresenter presenter = this.presenter;
        User user = this.user;
        String callId = this.callId;
        CallInfo callInfo = (CallInfo) data;
        presenter.getView().dismissLoading();
        // A null result counts as a network failure whatever requestError holds, and the view gets
        // the generic failure callback.
        if (callInfo == null) {
            CallLogEvents.logAcceptCallFailed(user.id, "Network failed");
            CallLogEvents.logUserPickCallDeny(user.id, callId, "Network failed");
            presenter.getView().onDialVerifyFailed(presenter.getString(R.string.dial_in_errors));
        } else {
            // count is used as the result code that selects the branch.
            int code = callInfo.count;
            // The not-friend case falls through to the shared failure call at the end of this
            // branch.
            if (2603 == code) {
                CallLogEvents.logAcceptCallFailed(user.id, "not friend");
                CallLogEvents.logUserPickCallDeny(user.id, callId, "not friend");
            } else if (2601 == code || 2602 == code) {
                CallLogEvents.logAcceptCallFailed(user.id, "InsufficientBalance");
                CallLogEvents.logUserPickCallDeny(user.id, callId, "InsufficientBalance");
                // Returns early so the generic failure message is not also shown.
                presenter.getView().onInsufficientBalance(DialInPresenter.buildPriceDiscount(callInfo));
                return;
            } else if (200 == code) {
                int freeCallDuration;
                // free_call_durations may be absent; optInt then gives 0, and no toast or
                // free-call event is sent.
                if (callInfo.json == null) {
                    freeCallDuration = 0;
                } else {
                    freeCallDuration = callInfo.json.optInt("free_call_durations");
                }
                if (freeCallDuration > 0) {
                    // Locale.US keeps the duration in ASCII digits whatever the device locale is.
                    String format = String.format(Locale.US, presenter.getString(R.string.free_call_tips), Integer.valueOf(freeCallDuration));
                    ToastUtils.showToast(AppUtils.getAppContext(), format, 0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("free_call_duration", freeCallDuration);
                    RoomEvents.trackEventWithExtras("free_pick_call_duration", bundle);
                }
                // The presenter keeps the result only on success, and the failure paths leave the
                // previous value.
                presenter.lastResult = callInfo;
                Bundle acceptBundle = CommonUtils.newBundleTwo("friend_id", user.id, "call_id", callId);
                acceptBundle.putInt("free_call_duration", freeCallDuration);
                RoomEvents.trackEventWithExtras("user_pick_call_accept", acceptBundle);
                presenter.getView().onDialVerified(callId);
                return;
            } else {
                CallLogEvents.logUserPickCallDeny(user.id, callId, "error");
            }
            presenter.getView().onDialVerifyFailed(presenter.getString(R.string.dial_in_errors));
        }
    }
}
