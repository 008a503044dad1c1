/*
 * Shows the favourite reminder dialog 75 s after start and ignores ticks.
 */
package app.call.timer;

public class FavRemindTimer extends WeakCountDownTimer<FavRemindTimer.FavRemindListener> {
    public interface FavRemindListener {
        void showFavRemindDialog();
    }

    @Override
    public void onTimeout() {
        if (getListener() == null) {
            return;
        }

        getListener().showFavRemindDialog();
        // Clearing the weak reference makes any later timeout a no-op, so the dialog shows at most
        // once through this timer.
        listenerRef.clear();
    }

    @Override
    public void onTick(long millis) {
    }

    public FavRemindTimer(FavRemindTimer.FavRemindListener listener) {
        super(75000L, listener);
    }
}
