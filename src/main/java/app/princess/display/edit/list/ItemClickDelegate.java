/*
 * Forwards a radio-button click to the row's listener, always passing that row's radio button as
 * the clicked view. With a null listener the click is dropped.
 */
package app.princess.display.edit.list;

import android.view.View;

import java.util.Objects;

public final class ItemClickDelegate implements View.OnClickListener {
    public final PrincessListItemHolder item;
    public final View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
        PrincessListItemHolder item = this.item;
        View.OnClickListener listener = this.listener;
        // item is checked first, so a null item throws even when no listener is set.
        Objects.requireNonNull(item);
        // Reports the click with the radio button as its source
        if (listener != null) {
            listener.onClick(item.checkBox);
        }
    }

    public ItemClickDelegate(PrincessListItemHolder item, View.OnClickListener listener) {
        this.item = item;
        this.listener = listener;
    }
}
