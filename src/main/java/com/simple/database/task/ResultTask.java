package com.simple.database.task;

/**
 * Database work that produces a result: background() runs on the database thread, onResult gets
 * what it returned on the main thread.
 *
 * @param <T> the result
 */
public abstract class ResultTask<T> extends DbTask {

    protected abstract T background();

    protected void onResult(T result) {
    }

    @Override
    protected final Object doInBackground() {
        return background();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final void onPostExecute(Object result) {
        onResult((T) result);
    }
}
