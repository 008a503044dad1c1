/*
 * Handles the network fetch of one attempt started by sendCallWithRetry. On an error or empty
 * result it schedules a CallRetryRunnable on the main handler after RETRY_DELAYS_MS[retryIndex],
 * which retries with the next index; otherwise it sends the call message built from the fetched
 * content.
 */
package app.call.signal;

import android.text.TextUtils;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CallRetryCallback implements Callback {
    public final CallManager callManager;
    public final User user;
    public final boolean isDialIn;
    public final boolean isAudioCall;
    public final int retryIndex;
    public final String callId;

    public CallRetryCallback(CallManager callManager, User user, boolean isDialIn, boolean isAudioCall, int retryIndex, String callId) {
        this.callManager = callManager;
        this.user = user;
        this.isDialIn = isDialIn;
        this.isAudioCall = isAudioCall;
        this.retryIndex = retryIndex;
        this.callId = callId;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        CallManager callManager = this.callManager;
        User user = this.user;
        boolean isDialIn = this.isDialIn;
        boolean isAudioCall = this.isAudioCall;
        int retryIndex = this.retryIndex;
        String callId = this.callId;
        String content = (String) data;
        if (requestError != null || TextUtils.isEmpty(content)) {
            // sendCallWithRetry creates this callback only when retryIndex is below
            // RETRY_DELAYS_MS.length, so the array lookup stays in range.
            callManager.mainHandler.postDelayed(new CallRetryRunnable(callManager, retryIndex, user, callId, isDialIn, isAudioCall), CallManager.RETRY_DELAYS_MS[retryIndex]);
            return;
        }
        callManager.sendMessage(user, callManager.buildMessage(content, isDialIn, user, isAudioCall));
    }
}
