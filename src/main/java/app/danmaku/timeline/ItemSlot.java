/*
 * Pairs a danmaku item with an int index; the defaults are null and 0.
 */
package app.danmaku.timeline;

public class ItemSlot {
    public DanmakuItem item;
    public int index;
}
