package app.video.live.ui.floating.window;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;

/**
 * Hides the app's floating windows (the 1v1 call's audio window and the minimized chat room) while
 * a screen that needs the whole display is shown, e.g. the match tab, and shows them again after.
 */
public final class FloatingWindowManager {
    public static final FloatingWindowManager INSTANCE = new FloatingWindowManager();

    /** tags the app's floating windows are built with */
    private static final String[] WINDOW_TAGS = {"AudioWindow", "togo-chatroom"};

    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (String tag : WINDOW_TAGS) {
            IFloatWindow window = FloatWindow.get(tag);
            if (window == null) {
                continue;
            }
            if (enabled) {
                window.show();
            } else {
                window.hide();
            }
        }
    }
}
