package app.danmaku.timeline.pacing;

import app.danmaku.timeline.TimeSlot;

import java.util.Random;

public abstract class PacingPolicy {
    public int baseDuration;
    public int durationRange;
    public Random random;
    public TimeSlot lastSlot = null;

    /**
     * baseDuration stays 0 unless a subclass sets it; durationRange defaults to 1000.
     */
    public PacingPolicy() {
        this.random = new Random();
        this.durationRange = 1000;
    }
}
