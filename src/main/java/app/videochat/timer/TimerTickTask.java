/*
 * Timer task that runs one AskGiftTimerManager.tick per firing and prints any throwable, so a
 * failing tick does not end the Timer thread.
 */
package app.videochat.timer;

import java.util.TimerTask;

public class TimerTickTask extends TimerTask {

    public final AskGiftTimerManager manager;

    public TimerTickTask(AskGiftTimerManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            AskGiftTimerManager.tick(this.manager);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
