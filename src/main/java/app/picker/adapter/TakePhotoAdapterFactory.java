/*
 * Builds a TakePhotoAdapter and sets the selection listener that MediaItemClickListener reads on
 * each click.
 */
package app.picker.adapter;

import app.picker.factory.AdapterFactory;

public class TakePhotoAdapterFactory implements AdapterFactory {
    @Override
    public MediaPickerAdapter createAdapter(MediaItemSelectListener listener) {
        TakePhotoAdapter adapter = new TakePhotoAdapter();
        adapter.listener = listener;
        return adapter;
    }
}
