package com.brivotec.imagepicker;

/**
 * One picture or video found on the device for the image picker grid. ImagePickerActivity fills
 * it from the media store, GalleryListAdapter draws it and GalleryResultListener returns its path.
 */
public class GalleryItem {

    /** Absolute file path of the media. */
    public String path;

    /** 1 is an image, 3 a video and 10 a GIF (an image whose path or MIME type says gif). */
    public int mediaType;

    /** RecyclerView view type of the cell: 1 is a gallery cell, 2 the take-photo cell. */
    public int viewType;

    public GalleryItem() {
    }
}
