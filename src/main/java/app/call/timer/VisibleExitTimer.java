/*
 * Calls visibleExit once after the given number of seconds. When added to an AskGiftTimerManager,
 * it prunes earlier entries that carry this class's name as their tag and are already completed.
 * On timeout it falls back to the no-op listener, so a collected listener causes no failure.
 */
package app.call.timer;

import app.parser.AppUtils;
import app.videochat.timer.AskGiftTimerManager;

import java.util.Iterator;
import java.util.List;

public class VisibleExitTimer extends WeakCountDownTimer<VisibleExitTimer.VisibleExitListener> {
    public interface VisibleExitListener {
        void visibleExit();
    }

    @Override
    public void onTimeout() {
        VisibleExitListener visibleExitListener = getListener();
        if (visibleExitListener == null) {
            visibleExitListener = NoopVisibleExitListener.INSTANCE;
        }

        visibleExitListener.visibleExit();
        // Cleared so that later timeouts reach only the no-op listener.
        listenerRef.clear();
    }

    @Override
    public void onAdded(AskGiftTimerManager manager) {
        List<AskGiftTimerManager.TimedEntry> entries = manager.entries;
        if (AppUtils.isNotEmptyCollection(entries)) {
            // The iterator's remove lets entries be dropped while walking the list without a
            // ConcurrentModificationException. Entries that are not completed are kept.
            Iterator<AskGiftTimerManager.TimedEntry> iterator = entries.iterator();

            while (iterator.hasNext()) {
                AskGiftTimerManager.TimedEntry entry = iterator.next();
                if (VisibleExitTimer.class.getName().equals(entry.tag) && entry.completed) {
                    iterator.remove();
                }
            }
        }
    }

    public VisibleExitTimer(int timeout, VisibleExitListener listener) {
        // The timeout is in seconds, so 10 gives 10000 ms.
        super(timeout * 1000L, listener);
    }
}
