/*
 * Interface exposing a selected color, start and end positions, offset and padding, plus callbacks
 * for a chosen color and swapped views.
 */
package com.syvano.widgets;

import android.view.View;

public interface SlideColorCallback {

    int getSelectedColor();

    int getStartPosition();

    int getEndPosition();

    int getOffset();

    int getPadding();

    void onColorSelected(int selectedColor);

    void onViewsSwapped(View newView, View oldView);
}
