/*
 * Main-thread task that delivers one whole-second countdown value to an entry's onTick, as posted
 * by AskGiftTimerManager.tick.
 */
package app.videochat.timer;

public final class TimerTickRunnable implements Runnable {
    public final AskGiftTimerManager.TimedEntry entry;
    public final int seconds;

    @Override
    public final void run() {
        AskGiftTimerManager.TimedEntry entry = this.entry;
        entry.onTick(this.seconds);
    }

    public TimerTickRunnable(AskGiftTimerManager.TimedEntry entry, int seconds) {
        this.entry = entry;
        this.seconds = seconds;
    }
}
