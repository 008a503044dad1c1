/*
 * Pairs a fixed time value with a flag that starts false.
 */
package app.social;

public class TimedFlag {
    public final long time;
    public boolean enabled;

    public TimedFlag(long time) {
        this.time = time;
    }
}
