/*
 * Renders each text entry of the change/remove bottom menu on a row built from
 * RoundedImageBinding, hiding the avatar image. It holds no state, so one shared INSTANCE serves
 * every dialog.
 */
package app.princess.display.edit;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.video.live.ui.me.princess.PrincessDisplayEditActivity;

import app.common.ui.ListItemBinder;
import app.ui.binding2.RoundedImageBinding;

public final class PrincessTextBinder implements ListItemBinder {
    public static final PrincessTextBinder INSTANCE = new PrincessTextBinder();

    @Override
    public final void bindItem(RoundedImageBinding binding, Object item, int position, boolean isLastItem) {
        // Items must be Strings; any other type throws ClassCastException here.
        String text = (String) item;
        int i = PrincessDisplayEditActivity.INITIAL_POSITION;
        // The text spans the whole row, and the gravity is CENTER.
        binding.nameText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.nameText.setText(text);
        binding.nameText.setGravity(Gravity.CENTER);
        // Only the last row shows its icon.
        binding.avatarImage.setVisibility(View.GONE);
        binding.iconView.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
    }
}
