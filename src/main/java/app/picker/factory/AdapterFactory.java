/*
 * Creates a picker adapter already wired to the listener that will receive chosen items.
 */
package app.picker.factory;

import app.picker.adapter.MediaItemSelectListener;
import app.picker.adapter.MediaPickerAdapter;

public interface AdapterFactory {
    MediaPickerAdapter createAdapter(MediaItemSelectListener listener);
}
