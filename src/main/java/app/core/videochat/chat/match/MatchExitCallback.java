package app.core.videochat.chat.match;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Result of the "exit" match action sent when the user leaves the match screen: the screen is
 * already closing, so the answer is not used.
 */
public final class MatchExitCallback implements Callback {

    public static final MatchExitCallback instance = new MatchExitCallback();

    private MatchExitCallback() {
    }

    @Override
    public void onComplete(RequestError error, Object result) {
    }
}
