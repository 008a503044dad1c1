package app.live.ui.anim;

import d.a0.a.d_2;
import p.Lazy;
import p.p.b.Intrinsics;

/**
 * ToastTrumpetWindow.removeFrom posts this with a 100 ms delay. ToastTrumpetWindow.attachTo
 * removes it, so a resume within that delay stops it from running.
 */
public final class DismissRunnable implements Runnable {

    public final ToastTrumpetWindow trumpetWindow;

    public DismissRunnable(ToastTrumpetWindow trumpetWindow) {
        this.trumpetWindow = trumpetWindow;
    }

    @Override
    public final void run() {
        ToastTrumpetWindow trumpetWindow = this.trumpetWindow;
        Intrinsics.e(trumpetWindow, "this$0");
        Lazy<Integer> lazy = ToastTrumpetWindow.screenWidth;
        d_2.a(trumpetWindow.sessionKey());
    }
}
