package com.simple.database.callback;

/**
 * Receives the result of a database call made off the main thread, on the main thread. Callers
 * implement either onResult or onComplete.
 *
 * @param <T> the result
 */
public interface DbCallback<T> {

    default void onResult(T result) {
        onComplete(result);
    }

    default void onComplete(T result) {
    }
}
