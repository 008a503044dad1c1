/*
 * Process-wide holder of one ChatRoomHook, null until something assigns it.
 */
package app;

public final class HookHolder {
    public static final HookHolder INSTANCE = new HookHolder();
    public ChatRoomHook hook;
}
