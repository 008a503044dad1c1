package app.call.signal;

import com.brivotec.user.domain.User;

public final class CallRetryRunnable implements Runnable {
    public final CallManager callManager;
    public final int retryIndex;
    public final User user;
    public final String callId;
    public final boolean video;
    public final boolean fromCaller;

    public CallRetryRunnable(CallManager callManager2, int i, User user2, String str, boolean z, boolean z2) {
        this.callManager = callManager2;
        this.retryIndex = i;
        this.user = user2;
        this.callId = str;
        this.video = z;
        this.fromCaller = z2;
    }

    @Override
    public final void run() {
        // Moves to the next index. Once it reaches RETRY_DELAYS_MS.length (2), sendCallWithRetry
        // sends the timeout message and fetches nothing more.
        this.callManager.sendCallWithRetry(this.retryIndex + 1, this.user, this.callId, this.video, this.fromCaller);
    }
}
