package d.a.o1.a.livestream.sdk;

import app.main.chat.room.login.RoomLoginController;

/**
 * Reports the fixed over-limit code on the main thread. The callback must be a LoginListener or
 * the cast throws.
 */
public final class ErrorNotifyRunnable implements Runnable {
  @Override
  public final void run() {
    // code reported when the room has more streams than can be played
    ((RoomLoginController.LoginListener) callback).onLoginResult(268435457);
  }

  public ErrorNotifyRunnable(RoomCallback callback) {
    this.callback = callback;
  }

  public final RoomCallback callback;
}
