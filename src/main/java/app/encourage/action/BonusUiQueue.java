/*
 * Keeps bonus UI events in arrival order and hands each one, on request, only to the first
 * registered listener. Producers append to pendingEvents and then call dispatchNext. LabelAnimator
 * calls dispatchNext again when each label ends, so queued events play one after another.
 */
package app.encourage.action;

import android.util.Pair;

import app.model2.SelectionState;

import java.util.LinkedList;

/**
 * FIFO queue of bonus UI events, each handed to the first registered listener.
 */
public class BonusUiQueue {

  public interface BonusUiListener {
    void showTime(SelectionState state);
    void showPkg(SelectionState state);
  }

  public static final BonusUiQueue INSTANCE = new BonusUiQueue();

  public LinkedList<BonusUiListener> listeners;
  public LinkedList<Pair<String, SelectionState>> pendingEvents;

  public BonusUiQueue() {
    pendingEvents = new LinkedList<>();
    listeners = new LinkedList<>();
  }

  public void dispatchNext() {
    // The event is removed before any check, so it is dropped rather than kept when no listener is
    // registered or its type matches neither name.
    final Pair<String, SelectionState> event = pendingEvents.poll();

    if (listeners == null || event == null) return;

    if ("show_time_ui".equalsIgnoreCase(event.first)) {
      BonusUiListener listener = listeners.peek();
      if (listener != null) listener.showTime(event.second);
    } else if ("show_pkg_ui".equalsIgnoreCase(event.first)) {
      BonusUiListener listener = listeners.peek();
      if (listener != null) listener.showPkg(event.second);
    }
  }

  /**
   * Listeners are dropped as well, so nothing gets events until a listener registers again.
   */
  public void clear() {
    pendingEvents.clear();
    listeners.clear();
  }
}
