/*
 * Applies a prepared nine-patch drawable as a view's background. NinePatchLoader posts it to the
 * main-thread handler because views may only be changed on the UI thread.
 */
package app.chatroom.prizebox;

import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

public final class NinePatchBackgroundRunnable implements Runnable {
    public final NinePatchDrawable drawable;
    public final View view;

    public NinePatchBackgroundRunnable(View targetView, NinePatchDrawable drawable2) {
        this.view = targetView;
        this.drawable = drawable2;
    }

    @Override
    public final void run() {
        this.view.setBackground(this.drawable);
    }
}
