/*
 * Plain mutable holder of three long time values: start, end and remaining.
 */
package store.usage;

public class UsageTimes {
    public long startTime;
    public long endTime;
    public long remainTime;
}
