/*
 * Shows Folder objects as RecyclerView rows, each with the folder name, its item count in
 * parentheses and a Glide-loaded cover. onCreateViewHolder inflates the folder row layout, and the
 * holder looks up its three views once by IdRes2 ids. attachItem then fills those views for each
 * Folder and gets the cover URI from Folder.getFileUri.
 */
package app.imagepicker.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.parser.AppUtils;
import com.bumptech.glide.Glide;

public class FolderListAdapter extends ItemAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new FolderViewHolder(inflate(LayoutRes2.imagepicker_folder_item, parent));
    }

    public static class FolderViewHolder extends ItemViewHolder {
        public ImageView thumbnailView;
        public TextView nameView;
        public TextView countView;

        @Override
        public void attachItem(Object obj, int position) {
            // The cast assumes every item in this adapter is a Folder; any other type throws
            // ClassCastException here.
            Folder folder = (Folder) obj;
            super.attachItem(folder, position);
            this.nameView.setText(folder.name);
            // A rejected items list shows "(0)", and a folder of 12 items shows "(12)".
            this.countView.setText(new StringBuilder("(").append(AppUtils.isNotEmptyCollection(folder.items) ? String.valueOf(folder.items.size()) : "0").append(")").toString());
            // the first folder's cover is taken from its second item
            String fileUri = position == 0 ? folder.getFileUri(1) : folder.getFileUri(0);
            // Glide's into() clears any earlier request on this ImageView, so a recycled row does
            // not end up showing a previous folder's cover.
            Glide.with(this.thumbnailView).load(fileUri).placeholder(DrawableRes2.imagepicker_image_loading).error(DrawableRes2.imagepicker_image_loading).into(this.thumbnailView);
        }

        public FolderViewHolder(View view) {
            super(view);
            this.thumbnailView = (ImageView) findView(IdRes2.item_imageview);
            this.nameView = (TextView) findView(IdRes2.item_name);
            this.countView = (TextView) findView(IdRes2.item_count);
        }
    }
}
