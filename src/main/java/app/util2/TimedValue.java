/*
 * Pairs a start time fixed at construction with a mutable last time, which starts at 0.
 */
package app.util2;

public final class TimedValue {
    public final long startTime;
    public long lastTime;

    public TimedValue(long startTime) {
        this.startTime = startTime;
    }
}
