/*
 * Photo gallery adapter for a single pick. A tap through toggleItemWithHolder checks the new item
 * and unchecks the previous one, while toggleItem only acts on media rows in select mode 1.
 * insertItem places a new item at position 1 and selects it, and addGalleryItem posts an EventBus
 * event when the second item is added.
 */
package com.syvano.mvmaker;

import com.syvano.GalleryItem;
import com.syvano.gallery.model.GalleryItemWrapper;
import com.syvano.gallery.GalleryAdapter;
import com.syvano.gallery.PhotoGalleryAdapter;

import de.greenrobot.event.EventBus;
public class SelectedPhotoAdapter extends PhotoGalleryAdapter {

    public SelectedPhotoAdapter(int mediaType) {
        super(mediaType);
    }

    @Override
    public void addItem(Object item) {
        addGalleryItem((GalleryItem) item);
    }

    /**
     * Unchecks the selected item and empties the selection list; selectedItem itself keeps its
     * value.
     */
    public void resetSelection() {
        if (selectedItem != null) {
            selectedItem.setChecked(false);
        }

        notifyDataSetChanged();
        if (selectedItems != null) {
            selectedItems.clear();
        }
    }

    @Override
    protected void toggleItemWithHolder(GalleryAdapter.GalleryViewHolder holder, int position, GalleryItem item) {

        // Nothing changes without a selection listener.
        if (selectionListener != null) {
            item.setChecked(true);
            selectSingle(holder, position, item);
            // The new item is checked first; the previous one is unchecked only if it differs, so
            // tapping the same item keeps it checked.
            if (selectedItem != null && !selectedItem.equals(item)) {
                selectedItem.setChecked(false);
            }
            selectedItem = item;

            notifyDataSetChanged();
        }
    }

    @Override
    protected void toggleItem(GalleryItem item) {
        // Only media files (source 1) can be picked, not the camera or recent rows.
        if (item.source != 1) {
            return;
        }

        // Checks and unchecks only happen in select mode 1; other modes ignore the tap.
        if(selectMode != 1) {
            return;
        }

        if (item.isChecked()) {
            item.setChecked(false);
            selectedItems.remove(item);

            notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.onItemUnselected(selectedItems);
            }
        } else {
            item.setChecked(true);
            selectedItems.add(item);
            notifyDataSetChanged();

            if (selectionListener != null) {
                selectionListener.onItemSelected(selectedItems);
            }
        }
    }

    @Override
    public void insertItem(GalleryItem item) {
        // Inserting at index 1 keeps the first row in place, e.g. [A, B] becomes [A, new, B], and
        // the new item is then selected.
        if(getItemCount() >= 1) {
            getItems().add(1, item);
            notifyItemInserted(1);
            if (selectedItem != null && !selectedItem.equals(item)) {
                selectedItem.setChecked(false);
            }
            toggleItem(item);
            selectedItem = item;
            notifyDataSetChanged();
        } else {
            // With no rows, the item joins only the selection list and the listener, not the
            // adapter's items.
            selectedItems.add(item);
            notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.onItemSelected(selectedItems);
            }
        }
    }

    public void addGalleryItem(GalleryItem item) {
        // Posted when exactly one item is already present, so it fires while the second item is
        // added, before super.addItem runs.
        if(getItemCount() == 1) {
            EventBus.getDefault().post(new GalleryItemWrapper(item));
        }

        super.addItem((Object) item);
    }
}
