/*
 * Callback that reports a chosen item together with its position.
 */
package app.common.ui;

public interface IndexedCallback<Data> {
    void onSelected(Data data, int index);
}
