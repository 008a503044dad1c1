/*
 * Dot container plus drawable ids for the selected and unselected dots.
 */
package app.gift.list;

import android.view.ViewGroup;

public class PageIndicator {
    public ViewGroup container;
    public int selectedDotRes;
    public int unselectedDotRes;

    public PageIndicator(ViewGroup container) {
        this.container = container;
    }
}
