/*
 * Callback that hands a clicked item and its position to a listener.
 */
package app.callback;

public interface ClickListener<T> {

    void onClick(T entity, int pos);
}
