/*
 * Abstract base with a single dismiss hook, implemented by CountDownOverlay.
 */
package app.audio.recorder.ui.countdown;

public abstract class OverlayDismisser {
    public abstract void dismiss();
}
