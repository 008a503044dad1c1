package com.simple.database.task;

/**
 * Database work without a result (writes): background() runs on the database thread.
 */
public abstract class VoidTask extends DbTask {

    protected abstract Void background();

    @Override
    protected final Object doInBackground() {
        return background();
    }
}
