// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, package com.yhao.floatwindow), not served by
// the registry. Written from the app's callers.
package com.yhao.floatwindow;

/** How the user may move a float window. */
public final class MoveType {
    /** Not movable. */
    public static final int fixed = 0;
    /** Moves with the finger and then slides to the nearer screen side. */
    public static final int slide = 3;

    private MoveType() {
    }
}
