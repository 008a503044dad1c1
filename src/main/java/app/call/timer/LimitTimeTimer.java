/*
 * Ends the call with the reason "limit time count down" when the given seconds run out. For
 * example, 300 gives a 300000 ms timer.
 */
package app.call.timer;

public class LimitTimeTimer extends WeakCountDownTimer<ExitListener> {
    @Override
    public void onTimeout() {
        if (getListener() == null) {
            return;
        }

        getListener().exit("limit time count down");
        // Cleared so that the exit is requested only once.
        listenerRef.clear();
    }

    public LimitTimeTimer(long countDownInterval, ExitListener listener) {
        super(countDownInterval * 1000L, listener);
    }
}
