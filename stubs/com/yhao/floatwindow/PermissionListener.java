// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, package com.yhao.floatwindow), not served by
// the registry. Written from the app's callers.
package com.yhao.floatwindow;

/** Told whether the window could be shown (overlay permission granted) or not. */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
