package app.danmaku.timeline;

/**
 * startTime is absolute wall-clock milliseconds, since ItemScheduler compares it with
 * currentTimeMillis.
 */
public class TimeSlot {
    public long startTime;
    public long duration;

    public TimeSlot(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }
}
