package com.simple.database.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Database work run off the main thread. All tasks share one background thread, so they run one
 * after another in the order they were started. The subclass does its work in doInBackground()
 * (or executeInBackground()); onPostExecute receives its result on the main thread.
 */
public abstract class DbTask {

    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task in the background. */
    public void start() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Object result = doInBackground();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
    }

    /** Same as start(). */
    public void execute() {
        start();
    }

    protected Object doInBackground() {
        return executeInBackground();
    }

    protected Object executeInBackground() {
        return null;
    }

    protected void onPostExecute(Object result) {
    }
}
