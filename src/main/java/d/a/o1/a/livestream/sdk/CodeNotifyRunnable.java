/*
 * Delivers a login result code to a room callback from a runnable posted to the main thread; the
 * callback must be a RoomLoginController.LoginListener, or the cast in run throws
 * ClassCastException.
 */
package d.a.o1.a.livestream.sdk;

import app.main.chat.room.login.RoomLoginController;

public final class CodeNotifyRunnable implements Runnable {
  @Override
  public final void run() {
    RoomCallback callback = this.callback;
    int code = this.code;

    ((RoomLoginController.LoginListener) callback).onLoginResult(code);
  }

  public CodeNotifyRunnable(RoomCallback callback, int code) {
    this.callback = callback;
    this.code = code;
  }

  public final RoomCallback callback;
  public final int code;
}
