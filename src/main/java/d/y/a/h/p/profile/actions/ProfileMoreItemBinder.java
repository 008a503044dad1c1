/*
 * Stateless binder, shared through one static instance, that draws a more-menu row into the reused
 * rounded image binding. It hides the avatar and icon views and shows only the item's label.
 */
package d.y.a.h.p.profile.actions;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.common.ui.ListItemBinder;
import app.ui.binding2.RoundedImageBinding;

public final class ProfileMoreItemBinder implements ListItemBinder
{
    public static final ProfileMoreItemBinder INSTANCE;

    @Override
    public final void bindItem(final RoundedImageBinding roundedImageBinding, final Object item, final int n, final boolean b) {
        // The item must be a MoreMenuItem; any other type throws ClassCastException.
        final OtherProfileActions.MoreMenuItem moreMenuItem = (OtherProfileActions.MoreMenuItem)item;
        roundedImageBinding.avatarImage.setVisibility(View.GONE);
        roundedImageBinding.iconView.setVisibility(View.GONE);
        roundedImageBinding.nameText.setText((CharSequence)moreMenuItem.text);
        // The text is centred across the row.
        roundedImageBinding.nameText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        roundedImageBinding.nameText.setGravity(Gravity.CENTER);
    }

    static {
        INSTANCE = new ProfileMoreItemBinder();
    }
}
