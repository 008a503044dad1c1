/*
 * Empty marker interface; DanmakuLayoutController is the class that implements it.
 */
package app.chatroom.danmaku;

public interface DanmakuSlot {
}
