package app.call.signal;

import android.text.TextUtils;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Handles one retry fetch of the call content; on success it sends the call message, otherwise it
 * schedules the next attempt.
 */
public final class CallRetryCallback implements Callback {
    public final CallManager callManager;
    public final User user;
    public final boolean video;
    public final boolean fromCaller;
    public final int retryIndex;
    public final String callId;

    public CallRetryCallback(CallManager callManager2, User user2, boolean z, boolean z2, int i, String str) {
        this.callManager = callManager2;
        this.user = user2;
        this.video = z;
        this.fromCaller = z2;
        this.retryIndex = i;
        this.callId = str;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        CallManager callManager2 = this.callManager;
        User user2 = this.user;
        boolean z = this.video;
        boolean z2 = this.fromCaller;
        int i = this.retryIndex;
        String str = this.callId;
        String str2 = (String) obj;
        // An error and an empty result are both treated as failure.
        if (requestError != null || TextUtils.isEmpty(str2)) {
            // The delay index is the current retryIndex: 0 waits 1000 ms and 1 waits 2000 ms.
            // sendCallWithRetry only fetches while the index is within the array.
            callManager2.mainHandler.postDelayed(new CallRetryRunnable(callManager2, i, user2, str, z, z2), CallManager.RETRY_DELAYS_MS[i]);
            return;
        }
        callManager2.sendMessage(user2, callManager2.buildMessage(str2, z, user2, z2));
    }
}
