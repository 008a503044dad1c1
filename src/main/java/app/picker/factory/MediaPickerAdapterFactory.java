/*
 * Default factory: it creates a plain MediaPickerAdapter, whose media cells use
 * MediaItemViewHolder, and sets its listener before returning it.
 */
package app.picker.factory;

import app.picker.adapter.MediaItemSelectListener;
import app.picker.adapter.MediaPickerAdapter;

public class MediaPickerAdapterFactory implements AdapterFactory {
    @Override
    public MediaPickerAdapter createAdapter(MediaItemSelectListener listener) {
        MediaPickerAdapter adapter = new MediaPickerAdapter();
        adapter.listener = listener;
        return adapter;
    }
}
