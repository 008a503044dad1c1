/*
 * Adapter for the folder list. Each row shows the folder's name, its item count in parentheses and
 * a cover image. The cover string comes from MediaFolder.getCoverUri and is loaded with Glide,
 * with a loading drawable as both placeholder and error image.
 */
package app.picker.folder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.picker.DrawableIds;
import app.media.picker.LayoutIds;
import app.media.picker.ViewIds;
import app.parser.AppUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import com.bumptech.glide.Glide;
public class MediaFolderAdapter extends ItemAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(LayoutIds.media_picker_folder_item, parent);
        return new FolderViewHolder(view);
    }

    public static class FolderViewHolder extends ItemViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView countView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) findView(ViewIds.item_imageview);
            nameView = (TextView) findView(ViewIds.item_name);
            countView = (TextView) findView(ViewIds.item_count);
        }

        @Override
        public void attachItem(Object item, int position) {
            // The bound object must be a MediaFolder; any other type throws ClassCastException
            // here.
            MediaFolder folder = (MediaFolder) item;
            super.attachItem(folder, position);

            nameView.setText(folder.name);
            // A folder with 12 items shows "(12)". An empty list shows "(0)".
            countView.setText("("
                    + (AppUtils.isNotEmptyCollection(folder.items) ? String.valueOf(folder.items.size()) : "0")
                    + ")");

            String imageUri;

            // the first folder uses its second item as cover
            if (position == 0) {
                // For a first folder with only one item, index 1 is past the end, so the cover
                // string is empty.
                imageUri = folder.getCoverUri(1);
            } else {
                imageUri = folder.getCoverUri(0);
            }

            Glide.with(imageView).load(imageUri)
                    .placeholder(DrawableIds.imagepicker_image_loading)
                    .error(DrawableIds.imagepicker_image_loading)
                    .into(imageView);
        }
    }
}
