package app.database;

/**
 * Receives the result of an asynchronous database task (a query's rows, a saved item ...) on
 * the thread the task delivers it on.
 *
 * @param <T> type of the result
 */
public interface ResultCallback2<T> {

    void onResult(T result);
}
