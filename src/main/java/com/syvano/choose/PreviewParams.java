/*
 * Bundles preview items with page, category and topic values; of sets only the items, leaving the
 * other fields null.
 */
package com.syvano.choose;

import com.syvano.GalleryItem;

import java.util.List;

public class PreviewParams {
    public List<GalleryItem> items;
    public String lastPage;
    public String lastCate;
    public String topicId;

    public static PreviewParams of(List<GalleryItem> list) {
        PreviewParams params = new PreviewParams();
        params.items = list;
        return params;
    }
}
