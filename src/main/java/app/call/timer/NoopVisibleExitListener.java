/*
 * Shared do-nothing listener that VisibleExitTimer calls when its real listener has been
 * collected.
 */
package app.call.timer;

public final class NoopVisibleExitListener implements VisibleExitTimer.VisibleExitListener {
    public final static NoopVisibleExitListener INSTANCE = new NoopVisibleExitListener();

    @Override
    public final void visibleExit() {
    }
}
