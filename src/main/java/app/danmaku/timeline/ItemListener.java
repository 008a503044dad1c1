/*
 * Callback that receives each danmaku item when its scheduled time arrives.
 */
package app.danmaku.timeline;

public interface ItemListener {
    void onItemReady(DanmakuItem danmakuItem);
}
