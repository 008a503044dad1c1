package app.room.recharge;

import com.brivotec.network.domain.AlaskaRechargeOption;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide cache of the newcomer recharge options of the last recharge response, with the
 * timer that counts their remaining unlock time down.
 */
public final class RechargeOptionCache {
    public static final RechargeOptionCache instance = new RechargeOptionCache();

    /** Written by the response parser, read by the timer thread and the recharge screens. */
    public final List<AlaskaRechargeOption> options = new CopyOnWriteArrayList<>();
    public Timer timer;
    public TimerTask decayTask;

    private RechargeOptionCache() {
    }

    /** Stops the countdown and forgets the cached options (the recharge screen is closed). */
    public synchronized void clearOptions() {
        if (decayTask != null) {
            decayTask.cancel();
            decayTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        options.clear();
    }

    /**
     * Run about once a second: takes the elapsed time off each option's remaining unlock time,
     * never below zero.
     */
    public static final class DecayTask extends TimerTask {
        public final List<AlaskaRechargeOption> options;
        public long lastRun;

        public DecayTask(List<AlaskaRechargeOption> options) {
            this.options = options;
        }

        @Override
        public void run() {
            long now = System.currentTimeMillis();
            long elapsed = lastRun == 0 ? 0 : now - lastRun;
            lastRun = now;
            for (AlaskaRechargeOption option : options) {
                long left = option.getUnlockTime() - elapsed;
                option.setUnlockTime(Math.max(0L, left));
            }
        }
    }
}
