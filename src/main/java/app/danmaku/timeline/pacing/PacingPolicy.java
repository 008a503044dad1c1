package app.danmaku.timeline.pacing;

import app.danmaku.timeline.TimeSlot;

import java.util.Random;

public abstract class PacingPolicy {
    public int capacity;
    public int intervalMillis;
    public Random random;
    public TimeSlot slot = null;

    /**
     * capacity stays 0 unless a subclass sets it; intervalMillis defaults to 1000.
     */
    public PacingPolicy() {
        this.random = new Random();
        this.intervalMillis = 1000;
    }
}
