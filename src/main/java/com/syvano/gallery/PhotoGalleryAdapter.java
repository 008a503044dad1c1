package com.syvano.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvano.CameraActivity;
import com.syvano.GalleryItem;
import com.syvano.choose.PagerHolder;
import com.syvano.compose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo and video grid of the pickers. selectMode 1 lets the user tick up to spanCountFor items
 * (toggleItem); selectMode 0 keeps a single pick (toggleItemWithHolder). The camera entry opens
 * CameraActivity, the recent row shows the recent items in a pager.
 */
public class PhotoGalleryAdapter extends GalleryAdapter {
    protected final int mediaType;
    /** 1 for several picks, 0 for a single pick. */
    protected int selectMode;
    protected GalleryItem selectedItem;
    protected List<GalleryItem> selectedItems = new ArrayList<>();

    public PhotoGalleryAdapter(int mediaType) {
        this(mediaType, false);
    }

    public PhotoGalleryAdapter(int mediaType, boolean singlePick) {
        this.mediaType = mediaType;
        this.selectMode = singlePick ? 0 : 1;
    }

    @Override
    public GalleryViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1) {
            return new GalleryViewHolder(inflater.inflate(R.layout.gallery_camera_item, parent, false));
        }
        if (viewType == 0) {
            return new PagerHolder(inflater.inflate(R.layout.gallery_pager_item, parent, false));
        }
        return new GalleryViewHolder(inflater.inflate(R.layout.gallery_photo_item, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void bindGalleryItem(final GalleryViewHolder holder, final int position, final GalleryItem item) {
        if (item.source == -1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CameraActivity.start(v.getContext());
                }
            });
            return;
        }
        if (holder instanceof PagerHolder) {
            ((PagerHolder) holder).bindItems(selectedItems, new PagerHolder.OnItemClickListener() {
                @Override
                public void onItemClick(GalleryItem clicked) {
                    toggleItem(clicked);
                }
            });
            return;
        }
        holder.showItem(item, position);
        holder.setChecked(item.isChecked());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isImageTooBig(item) || isTooLong(item)) {
                    return;
                }
                if (selectMode == 1) {
                    toggleItem(item);
                } else {
                    toggleItemWithHolder(holder, holder.getAdapterPosition(), item);
                }
            }
        });
    }

    /**
     * Multi-pick: ticks or unticks the item; a new tick past the limit only shows the tip.
     */
    protected void toggleItem(GalleryItem item) {
        if (item.isChecked()) {
            item.setChecked(false);
            selectedItems.remove(item);
            notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.onItemUnselected(selectedItems);
            }
            return;
        }
        int max = spanCountFor(mediaType);
        if (selectedItems.size() >= max) {
            if (selectionListener != null) {
                selectionListener.showMaxCountTip(max);
            }
            return;
        }
        item.setChecked(true);
        selectedItems.add(item);
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onItemSelected(selectedItems);
        }
    }

    /**
     * Single pick: the tapped item replaces the previous pick.
     */
    protected void toggleItemWithHolder(GalleryViewHolder holder, int position, GalleryItem item) {
        if (selectedItem != null && !selectedItem.equals(item)) {
            selectedItem.setChecked(false);
        }
        item.setChecked(true);
        selectedItem = item;
        selectSingle(holder, position, item);
        notifyDataSetChanged();
    }

    /**
     * Reports the single pick as a one-item selection.
     */
    protected void selectSingle(GalleryViewHolder holder, int position, GalleryItem item) {
        selectedItems.clear();
        selectedItems.add(item);
        if (selectionListener != null) {
            selectionListener.onItemSelected(selectedItems);
        }
    }

    /**
     * A photo just taken goes in after the camera entry and is picked at once.
     */
    public void insertItem(GalleryItem item) {
        int index = getItemCount() > 0 && ((GalleryItem) getItem(0)).source == -1 ? 1 : 0;
        getItems().add(index, item);
        notifyItemInserted(index);
        if (selectMode == 1) {
            toggleItem(item);
        } else {
            toggleItemWithHolder(null, index, item);
        }
    }
}
