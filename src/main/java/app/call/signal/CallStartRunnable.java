/*
 * Starts the result lookup for a call by calling sendCallWithRetry with index 0, which checks the
 * cache and begins the retry sequence; as a Runnable it can be posted to a Handler.
 */
package app.call.signal;

import com.brivotec.user.domain.User;

public final class CallStartRunnable implements Runnable {
    public final CallManager callManager;
    public final User user;
    public final String callId;
    public final boolean isDialIn;
    public final boolean isAudioCall;

    public CallStartRunnable(CallManager callManager, User user, String callId, boolean isDialIn, boolean isAudioCall) {
        this.callManager = callManager;
        this.user = user;
        this.callId = callId;
        this.isDialIn = isDialIn;
        this.isAudioCall = isAudioCall;
    }

    @Override
    public final void run() {
        this.callManager.sendCallWithRetry(0, this.user, this.callId, this.isDialIn, this.isAudioCall);
    }
}
