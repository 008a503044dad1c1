package app.main.chat.room.login;

import d.a.o1.a.livestream.sdk.RoomCallback;

/**
 * Login side of an audio room: the listener type the room SDK wrapper reports its login result to
 * (the notify runnables post onLoginResult on the main thread).
 */
public final class RoomLoginController {

    private RoomLoginController() {
    }

    /** Told the SDK login code: 0 on success, otherwise the error (or the over-limit code). */
    public interface LoginListener extends RoomCallback {
        void onLoginResult(int errorCode);
    }
}
