package app.danmaku.timeline;

/**
 * dueTime is absolute wall-clock milliseconds, since ItemScheduler compares it with
 * currentTimeMillis.
 */
public class TimeSlot {
    public long dueTime;
    public long period;

    public TimeSlot(long dueTime, long period) {
        this.dueTime = dueTime;
        this.period = period;
    }
}
