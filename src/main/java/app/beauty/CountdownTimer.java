/*
 * Runs a one-second countdown split into a warning phase of warningStart seconds followed by a
 * countdown phase of warningDuration seconds, reporting each phase to a weakly held TickListener.
 * Each platform tick converts the remaining milliseconds into elapsed seconds and maps them to
 * warning ticks, counting down, or to countdown ticks, counting up. The state field moves from -1
 * to 0 on restartCountdown, to 1 when the countdown phase begins, and to 2 on finish.
 */
package app.beauty;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public class CountdownTimer extends CountDownTimer {
    /**
     * Countdown tick number before which onFinalWarning fires: it fires on tick finalWarning + 1.
     */
    public int finalWarning;
    /**
     * Weak reference, so the timer does not keep the listener alive. When it has been collected,
     * callbacks are skipped.
     */
    public WeakReference<TickListener> listener;
    /**
     * -1 until restartCountdown runs. Then 0 for the warning phase, 1 for the countdown phase and
     * 2 when finished.
     */
    public int state = -1;
    public int totalTicks;
    public int warningDuration;
    public int warningStart;

    /**
     * True for states 0 and 1, so both before the first restart and after finishing it returns
     * false.
     */
    public boolean isActive() {
        return this.state == 1 || this.state == 0;
    }

    public CountdownTimer(int warningStart, int warningDuration, int finalWarning) {
        // The cast to long comes before the multiply, so large second counts do not overflow int.
        // For example, 3 and 10 give a 13000 ms run with 1000 ms ticks.
        super(((long) (warningDuration + warningStart)) * 1000, 1000);
        this.warningStart = warningStart;
        this.warningDuration = warningDuration;
        this.totalTicks = warningStart + warningDuration;
        this.finalWarning = finalWarning;
    }

    @Override
    public void onFinish() {
        markFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TickListener tickListener = this.listener != null ? this.listener.get() : null;
        if (tickListener != null) {
            // elapsedSeconds is the number of elapsed whole seconds. For example, total 13 and
            // millisUntilFinished = 9500 give 13 - 9 = 4.
            int elapsedSeconds = (int) (((long) this.totalTicks) - (millisUntilFinished / 1000));
            // Example with warningStart 3: elapsedSeconds of 1, 2 and 3 report warning ticks 3, 2
            // and 1. Then elapsedSeconds = 4 sets state 1, fires onStartWarning and reports
            // countdown tick 1.
            if (elapsedSeconds == this.warningStart + 1) {
                // State 1 is set only inside the listener check. With no live listener, the state
                // stays 0 until finish.
                this.state = 1;
                tickListener.onStartWarning();
            }
            // Example with warningStart 3 and finalWarning 5: elapsedSeconds 9 gives 9 - 3 = 6, so
            // onFinalWarning fires on the same tick that reports countdown tick 6.
            if (elapsedSeconds - this.warningStart == this.finalWarning + 1) {
                tickListener.onFinalWarning();
            }
            if (elapsedSeconds <= this.warningStart) {
                tickListener.onWarningTick((this.warningStart - elapsedSeconds) + 1);
            } else if (elapsedSeconds - this.warningStart <= this.warningDuration) {
                tickListener.onCountdownTick(elapsedSeconds - this.warningStart);
            }
        }
    }

    public void restartCountdown() {
        TickListener tickListener = this.listener != null ? this.listener.get() : null;
        if (tickListener != null) {
            tickListener.onReset();
        }
        // onReset is sent before the state changes and before start() begins a new run.
        this.state = 0;
        start();
    }

    /**
     * Also reached from onFinish. The state is set to 2 even when no listener is left to notify.
     */
    public final void markFinished() {
        this.state = 2;
        TickListener tickListener = this.listener != null ? this.listener.get() : null;
        if (tickListener != null) {
            tickListener.onFinished();
        }
    }

    /**
     * Every callback is an empty default, so subclasses override only the events they need.
     */
    public static class TickListener {
        public void onCancelled() {
        }

        public void onFinished() {
        }

        public void onFinalWarning() {
        }

        public void onCountdownTick(int i) {
        }

        public void onReset() {
        }

        public void onStartWarning() {
        }

        public void onWarningTick(int i) {
        }
    }
}
