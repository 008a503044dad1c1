/*
 * Callbacks an adapter uses to report selection changes and to ask its host to show limit tips.
 */
package com.syvano.choose;

import com.syvano.GalleryItem;

import java.util.List;

public interface SelectionListener {
    void showMaxCountTip(int maxCount);

    void onItemSelected(List<GalleryItem> items);

    void onItemUnselected(List<GalleryItem> items);

    void showVideoSizeTip();

    void showOneMinuteTip();
}
