/*
 * Binds a read-status choice into the shared rounded-image row as a centered, text-only row whose
 * icon marks the selected entry. One stateless INSTANCE is shared by every use.
 */
package app.message.chat;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.common.ui.ListItemBinder;
import app.ui.binding2.RoundedImageBinding;

public final class ReadStatusItemBinder implements ListItemBinder<MessageMoreAction.ReadStatusItem> {
    public static final ReadStatusItemBinder INSTANCE = new ReadStatusItemBinder();

    @Override
    public final void bindItem(RoundedImageBinding roundedImageBinding, MessageMoreAction.ReadStatusItem readStatusItem, int position, boolean selected) {
        // The label is full-width and centered with no avatar.
        roundedImageBinding.nameText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Only the label is shown; the item's timestamp is not bound to any view.
        roundedImageBinding.nameText.setText(readStatusItem.label);
        roundedImageBinding.nameText.setGravity(Gravity.CENTER);
        // GONE, unlike INVISIBLE, frees the avatar's space, so the full-width text centers across
        // the whole row.
        roundedImageBinding.avatarImage.setVisibility(View.GONE);
        // The icon appears only when selected is true.
        roundedImageBinding.iconView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
