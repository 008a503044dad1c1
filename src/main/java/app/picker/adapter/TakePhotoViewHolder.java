/*
 * Cell for the take-photo entry. It makes the whole item view square rather than the thumbnail,
 * and it does so even when the layout has no image view.
 */
package app.picker.adapter;

import android.view.View;
import android.view.ViewGroup;

public class TakePhotoViewHolder extends MediaItemViewHolder {

    public TakePhotoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setImageSize(int size) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params.width != size || params.height != size) {
            params.width = size;
            params.height = size;
            itemView.setLayoutParams(params);
        }
    }
}
