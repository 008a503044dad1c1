// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, package com.yhao.floatwindow), not served by
// the registry. Written from the app's callers.
package com.yhao.floatwindow;

import android.view.View;

/** A shown float window. */
public interface IFloatWindow {
    void show();

    void hide();

    void updateX(int x);

    View getView();
}
