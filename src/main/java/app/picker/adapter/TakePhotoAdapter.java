/*
 * Picker adapter that inflates its layouts from the app's R resource ids and creates
 * VideoItemViewHolder for media cells. View type 2 still gets a TakePhotoViewHolder.
 */
package app.picker.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.video.mini.R;

public class TakePhotoAdapter extends MediaPickerAdapter {
    @Override
    public MediaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = inflate(R.layout.media_picker_take_photo_item, parent);
            return new TakePhotoViewHolder(view);
        } else {
            View view = inflate(R.layout.media_picker_media_item_layout, parent);
            return new VideoItemViewHolder(view);
        }
    }
}
