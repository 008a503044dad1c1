/*
 * Concrete gallery adapter that picks each row's layout from the item's viewType: 2 gets a
 * separate layout, and any other value gets the gallery item layout. It also forces viewType 1
 * thumbnails into square cells sized so four fit across the screen.
 */
package app.imagepicker.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivotec.imagepicker.GalleryItem;

import app.util2.DeviceInfo;
import app.parser.AppUtils;

public class ResizingGalleryListAdapter extends GalleryListAdapter {
    /**
     * -1 marks the size as not yet computed; the first bind sets it, and every later bind reuses
     * it.
     */
    public int itemSize = -1;

    @Override
    public void onBindViewHolder(GalleryViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        GalleryItem item = getItem(position);
        if (viewHolder != null) {
            // For example, a 1080-pixel-wide screen where dpToPx(15.0f) gives 45 yields (1080 -
            // 45) / 4 = 258 pixels; integer division drops the remainder of 1035 / 4.
            if (itemSize == -1) {
                // four square cells per row
                itemSize = (DeviceInfo.getScreenWidth() - AppUtils.dpToPx(15.0f)) / 4;
            }
            // Only viewType 1 rows are resized; other rows keep the size their layout gives them.
            if (item.viewType == 1) {
                ViewGroup.LayoutParams params = viewHolder.imageView.getLayoutParams();
                // Writing the params only when they differ skips setLayoutParams, which requests a
                // new layout, for holders that already have the right size.
                if (params.width != itemSize || params.height != itemSize) {
                    params.width = itemSize;
                    params.height = itemSize;
                    viewHolder.imageView.setLayoutParams(params);
                }
            }
        }
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType 2 layout is inflated directly with attachToRoot false; all others go
        // through the inherited inflate helper.
        if (viewType == 2) {
            return new GalleryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes2.imagepicker_take_photo_item, viewGroup, false));
        }
        return new GalleryViewHolder(inflate(LayoutRes2.imagepicker_gallery_item_layout, viewGroup));
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own viewType chooses the layout in onCreateViewHolder, and RecyclerView
        // keeps holders of different view types in separate recycling pools.
        return getItem(position).viewType;
    }
}
