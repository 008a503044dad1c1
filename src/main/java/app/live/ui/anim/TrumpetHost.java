/*
 * Contract for the host that TrumpetManager asks whether trumpets may show in a resumed activity,
 * and attaches to or detaches from activities.
 */
package app.live.ui.anim;

import android.app.Activity;

public abstract class TrumpetHost {

    public abstract void openChatRoom(final String roomId);

    public abstract void attachAct(final Activity activity);

    public abstract void detachAct();

    public abstract boolean isVisible(final Activity activity);

    public abstract boolean isClickable(final Activity activity);
}
