/*
 * Main-thread task that hands a cache failure, the URL and its reason, to the proxy's delegate.
 */
package app.ui.dispatch;

public final class MainThreadStringTask implements Runnable {
    public final CacheListenerProxy callback;
    public final String name;
    public final String type;

    public MainThreadStringTask(CacheListenerProxy callback, String name, String type) {
        this.callback = callback;
        this.name = name;
        this.type = type;
    }

    @Override
    public final void run() {
        // The delegate is read at run time, not at post time.
        if (this.callback.delegate != null) {
            this.callback.delegate.onFailure(this.name, this.type);
        }
    }
}
