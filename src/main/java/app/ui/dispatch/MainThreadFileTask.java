/*
 * Main-thread task that hands a cache success, the URL and its file, to the proxy's delegate.
 */
package app.ui.dispatch;

import java.io.File;

public final class MainThreadFileTask implements Runnable {
    public final CacheListenerProxy callback;
    public final String name;
    public final File file;

    public MainThreadFileTask(CacheListenerProxy callback, String name, File file) {
        this.callback = callback;
        this.name = name;
        this.file = file;
    }

    @Override
    public final void run() {
        // The delegate is read when the task runs, so clearing it after the post turns the task
        // into a no-op.
        if (this.callback.delegate != null) {
            this.callback.delegate.onSuccess(this.name, this.file);
        }
    }
}
