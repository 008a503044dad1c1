package app.danmaku.timeline;

import app.ui.count.Countable;

/**
 * timeSlot may be null; the scheduler then dispatches the item immediately.
 */
public class DanmakuItem implements Countable {
    public TimeSlot timeSlot;

    @Override
    public int count() {
        // Every item reports a count of zero.
        return 0;
    }
}
