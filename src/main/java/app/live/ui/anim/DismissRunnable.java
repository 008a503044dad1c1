/*
 * Runnable that ToastTrumpetWindow's handler posts 100 ms after removeFrom; running it destroys
 * the floating window tagged with that window's session key, unless attachTo removed it first.
 */
package app.live.ui.anim;


import com.yhao.floatwindow.FloatWindow;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
public final class DismissRunnable implements Runnable {

    public final ToastTrumpetWindow trumpetWindow;

    public DismissRunnable(ToastTrumpetWindow trumpetWindow) {
        this.trumpetWindow = trumpetWindow;
    }

    @Override
    public final void run() {
        ToastTrumpetWindow trumpetWindow = this.trumpetWindow;
        Intrinsics.checkNotNullParameter(trumpetWindow, "this$0");
        Lazy<Integer> lazy = ToastTrumpetWindow.screenWidth;
        FloatWindow.destroy(trumpetWindow.sessionKey());
    }
}
