/*
 * Animator listener that dismisses a dialog when the animation ends. It holds the dialog only
 * through a weak reference, so the listener does not keep the dialog alive.
 */
package app.chatroom.battle.window;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;

import app.parser.AppUtils;

import java.lang.ref.WeakReference;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final WeakReference reference;

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // If the dialog has already been collected, get returns null and that null is what is
        // passed to dismissDialog.
        AppUtils.dismissDialog((DialogInterface) this.reference.get());
    }

    public FadeEndListener(WeakReference weakReference) {
        this.reference = weakReference;
    }
}
