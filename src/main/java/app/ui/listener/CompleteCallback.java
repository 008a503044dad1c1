/*
 * Single-method callback that signals an operation has finished.
 */
package app.ui.listener;

public interface CompleteCallback {

    void onComplete();

}
