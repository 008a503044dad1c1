package app.ui.dispatch;

/**
 * Re-dispatches through a second ImageSizeSpec. The outer callback's delegate must be an
 * ImageSizeSpec, or the cast in run fails.
 */
public final class MainThreadIntTask implements Runnable {
    public final ImageSizeSpec callback;
    public final int width;
    public final int height;

    public MainThreadIntTask(ImageSizeSpec callback, int width, int height) {
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // The wrapped delegate is itself a dispatcher; hand the values on through it
        ImageSizeSpec target = (ImageSizeSpec) this.callback.delegate;
        // When the inner dispatcher has no delegate, the pair is dropped rather than posted.
        if (target.delegate != null) {
            target.handler.post(new MainThreadIntTask(target, width, height));
        }
    }
}
