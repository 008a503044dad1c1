/*
 * Runs on the main thread to pass a finished task's result to its callback. The callback must be
 * non-null, which AsyncDbTask checks before posting.
 */
package app.task;

import app.database.ResultCallback2;

public class DeliverResultTask implements Runnable {

    public final ResultCallback2 callback;
    public final Object result;

    public DeliverResultTask(AsyncDbTask asyncDbTask, ResultCallback2 callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
