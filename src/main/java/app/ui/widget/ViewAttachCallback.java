/*
 * Implemented by view holders; AttachStateListener calls onAttached when the holder's view
 * attaches.
 */
package app.ui.widget;

public interface ViewAttachCallback {
    void onAttached();
}
