package app.imagepicker.ui;

import com.brivotec.imagepicker.GalleryItem;

import app.parser.AppUtils;

import java.util.List;

/**
 * A named group of gallery items. items may be null or empty.
 */
public class Folder {
    public String name;
    public List<GalleryItem> items;

    public Folder(String folder, List<GalleryItem> items) {
        this.name = folder;
        this.items = items;
    }

    public String getFileUri(int index) {
        if (AppUtils.isNotEmptyCollection(this.items) && index < this.items.size()) {
            return new StringBuilder("file://").append(this.items.get(index).path).toString();
        }
        return "";
    }
}
