package com.syvano.choose;

import com.syvano.utils.CollectionUtils;
import com.syvano.GalleryItem;

import java.util.List;

public class FolderItem {
    public String folderName;
    public List<GalleryItem> items;

    public FolderItem(String folderName, List<GalleryItem> items) {
        this.folderName = folderName;
        this.items = items;
    }

    public String getItemPath(int pos) {
        if (CollectionUtils.isNotEmpty(items) && pos < items.size()) {
            return "file://"+ items.get(pos).path;
        }

        return "";
    }

    public List<GalleryItem> getItems() {
        return items;
    }

    /**
     * Returned as text, "0" for a null or empty list.
     */
    public String getItemCount() {
        return CollectionUtils.isNotEmpty(items) ?
                String.valueOf(items.size()) : "0";
    }

    public String getCoverPath() {
        return getItemPath(0);
    }
}
