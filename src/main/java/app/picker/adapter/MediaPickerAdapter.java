/*
 * Grid adapter for the media picker. It sizes every cell to a quarter of the screen width minus a
 * margin. View type 2 gets a take-photo cell and every other type a media cell. On each bind it
 * attaches a click listener that holds the item and its position, and it applies the square cell
 * size.
 */
package app.picker.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.media.picker.domain.MediaItem;

import app.media.picker.LayoutIds;
import app.parser.AppUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.util2.DeviceInfo;

public class MediaPickerAdapter extends ItemAdapter {
    /**
     * Starts at -1 as an "unset" marker, which the instance initializer below replaces.
     */
    public int itemSize = -1;
    /**
     * Evaluates to 4; the max keeps the divisor at 1 or more.
     */
    public final int spanCount = Math.max(1, 4);

    {
        if (itemSize == -1) {
            // Runs at construction, after the field initializers. For example, a screen 1080 px
            // wide with 15 dp equal to 45 px gives (1080 − 45) / 4 = 258, since integer division
            // drops the 0.75.
            itemSize = (DeviceInfo.getScreenWidth() - AppUtils.dpToPx(15f)) / spanCount;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        MediaItemViewHolder holder = (MediaItemViewHolder) viewHolder;
        super.onBindViewHolder(holder, position);
        MediaItem item = (MediaItem) getItem(position);
        // A new listener is created on every bind, so it carries the position this item has at
        // that moment.
        holder.setOnClickListener(new MediaItemClickListener(this, item, position));
        holder.setImageSize(itemSize);
    }

    /**
     * This overload does the same work as the ItemViewHolder one, so binding is identical
     * whichever signature the recycler calls.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaItemViewHolder holder = (MediaItemViewHolder) viewHolder;
        super.onBindViewHolder(holder, position);
        MediaItem item = (MediaItem) getItem(position);
        holder.setOnClickListener(new MediaItemClickListener(this, item, position));
        holder.setImageSize(itemSize);
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem mediaItem = (MediaItem) getItem(position);
        // The item's own viewType becomes the recycler view type, which onCreateViewHolder then
        // switches on.
        return mediaItem.viewType;
    }

    @Override
    public MediaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = inflate(LayoutIds.media_picker_take_photo_item, parent);
            return new TakePhotoViewHolder(view);
        } else {
            View view = inflate(LayoutIds.media_picker_media_item_layout, parent);
            return new MediaItemViewHolder(view);

        }
    }
}
