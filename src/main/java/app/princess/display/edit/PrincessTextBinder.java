package app.princess.display.edit;

import android.view.Gravity;
import android.view.View;

import com.video.live.ui.me.princess.PrincessDisplayEditActivity;

import app.common.ui.ListItemBinder;
import app.ui.binding2.RoundedImageBinding;

public final class PrincessTextBinder implements ListItemBinder {
    public static final PrincessTextBinder INSTANCE = new PrincessTextBinder();

    @Override
    public final void bindItem(RoundedImageBinding binding, Object item, int position, boolean isLastItem) {
        String text = (String) item;
        int i = PrincessDisplayEditActivity.INITIAL_POSITION;
        // -1 is MATCH_PARENT, so the text spans the whole row, and the gravity is CENTER.
        binding.nameText.getLayoutParams().width = -1;
        binding.nameText.setText(text);
        binding.nameText.setGravity(Gravity.CENTER);
        // Only the last row shows its icon.
        binding.avatarImage.setVisibility(View.GONE);
        binding.iconView.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
    }
}
