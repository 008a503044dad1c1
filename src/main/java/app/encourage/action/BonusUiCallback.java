/*
 * Turns a SelectionState into bonus UI events. A positive selectedIndex queues a time event and a
 * positive lastIndex queues a package event, in that order; one dispatch then starts the shared
 * queue.
 */
package app.encourage.action;

import android.util.Pair;

import app.model2.SelectionState;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class BonusUiCallback implements Callback<SelectionState> {
  public static final BonusUiCallback INSTANCE = new BonusUiCallback();

  @Override public final void onComplete(RequestError error, SelectionState state) {
    if (state != null) {
      BonusUiQueue queue = BonusUiQueue.INSTANCE;
      if (state.selectedIndex > 0) {
        queue.pendingEvents.add(new Pair<>("show_time_ui", state));
      }
      if (state.lastIndex > 0) {
        queue.pendingEvents.add(new Pair<>("show_pkg_ui", state));
      }
      // Listener code runs inside dispatchNext, so any exception it throws is printed here instead
      // of escaping the network callback.
      try {
        queue.dispatchNext();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
