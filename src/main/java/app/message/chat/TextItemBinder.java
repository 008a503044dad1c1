/*
 * Binds a plain string into the rounded-image row as a centered, full-width label with the avatar
 * hidden. MessageMoreAction uses it for the options in its dialog.
 */
package app.message.chat;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.common.ui.ListItemBinder;
import app.ui.binding2.RoundedImageBinding;

public final class TextItemBinder implements ListItemBinder {
    public static final TextItemBinder INSTANCE = new TextItemBinder();

    @Override
    public final void bindItem(RoundedImageBinding roundedImageBinding, Object item, int position, boolean selected) {
        // Items must be Strings. The interface is raw, so any other type passes the compiler and
        // then throws ClassCastException here.
        String text = (String) item;
        roundedImageBinding.nameText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        roundedImageBinding.nameText.setText(text);
        roundedImageBinding.nameText.setGravity(Gravity.CENTER);
        roundedImageBinding.avatarImage.setVisibility(View.GONE);
        // The icon appears (0 = VISIBLE) only when selected is true.
        roundedImageBinding.iconView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
