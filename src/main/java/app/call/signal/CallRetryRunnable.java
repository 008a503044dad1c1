/*
 * Runs a delayed retry: posted by CallRetryCallback after a failed fetch, it calls
 * sendCallWithRetry with retryIndex plus one, so the cache is checked again and the next fetch or
 * the timeout follows.
 */
package app.call.signal;

import com.brivotec.user.domain.User;

public final class CallRetryRunnable implements Runnable {
    public final CallManager callManager;
    public final int retryIndex;
    public final User user;
    public final String callId;
    public final boolean isDialIn;
    public final boolean isAudioCall;

    public CallRetryRunnable(CallManager callManager, int retryIndex, User user, String callId, boolean isDialIn, boolean isAudioCall) {
        this.callManager = callManager;
        this.retryIndex = retryIndex;
        this.user = user;
        this.callId = callId;
        this.isDialIn = isDialIn;
        this.isAudioCall = isAudioCall;
    }

    @Override
    public final void run() {
        // Adding one here moves the index toward RETRY_DELAYS_MS.length, which ends the loop.
        this.callManager.sendCallWithRetry(this.retryIndex + 1, this.user, this.callId, this.isDialIn, this.isAudioCall);
    }
}
