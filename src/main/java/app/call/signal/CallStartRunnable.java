package app.call.signal;

import com.brivotec.user.domain.User;

public final class CallStartRunnable implements Runnable {
    public final CallManager callManager;
    public final User user;
    public final String callId;
    public final boolean video;
    public final boolean fromCaller;

    public CallStartRunnable(CallManager callManager2, User user2, String str, boolean z, boolean z2) {
        this.callManager = callManager2;
        this.user = user2;
        this.callId = str;
        this.video = z;
        this.fromCaller = z2;
    }

    @Override
    public final void run() {
        // Starts the attempt sequence at index 0, the first slot of RETRY_DELAYS_MS.
        this.callManager.sendCallWithRetry(0, this.user, this.callId, this.video, this.fromCaller);
    }
}
