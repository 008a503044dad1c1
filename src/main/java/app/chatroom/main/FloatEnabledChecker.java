/*
 * Reports whether the float window may be used, combining a shared switch with the current room
 * mode.
 */
package app.chatroom.main;

/**
 * 悬浮窗是否可用，模式为2的房间不可用
 */
public class FloatEnabledChecker {
    public static FloatEnabledChecker instance = new FloatEnabledChecker();
    public boolean enabled = true;

    public boolean isEnabled() {
        return ChatRoomFloatManager.getInstance().getRoomMode() == 2  ? false : enabled;
    }
}
