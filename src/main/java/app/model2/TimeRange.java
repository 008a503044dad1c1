/*
 * Immutable pair of start and end times, both fixed at construction.
 */
package app.model2;

public class TimeRange {
    public final long endTime;
    public final long startTime;

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
