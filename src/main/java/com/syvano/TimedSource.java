package com.syvano;

/**
 * A topic shown on the splash screen for a limited time: until timestamp (end time, seconds) with
 * the splash image URL in cursor.
 */
public class TimedSource extends FeedSource {
    public long timestamp;
    public String cursor = "";

    public TimedSource setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TimedSource setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }
}
