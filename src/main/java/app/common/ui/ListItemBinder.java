/*
 * Fills one list row's RoundedImageBinding from its data, position and selected state.
 */
package app.common.ui;

import app.ui.binding2.RoundedImageBinding;

public interface ListItemBinder<Data> {
    void bindItem(RoundedImageBinding roundedImageBinding, Data data, int position, boolean selected);
}
