/*
 * Handles taps inside a display-position row of the edit screen, using the row's
 * LoverDisplayPosition to pick the action. A tap on the add area opens PrincessSelectDialog bound
 * to that position through PositionSelectListener. A tap on the filled user area opens a bottom
 * menu with change and remove entries, drawn by PrincessTextBinder, whose choice goes to
 * PositionMenuListener. Which area was hit is told apart only by view id.
 */
package app.princess.display.edit;

import android.view.View;

import com.brivotec.network.domain.lover.LoverDisplayPosition;
import com.video.live.ui.me.princess.PrincessDisplayEditActivity;
import com.video.live.ui.me.princess.select.PrincessSelectDialog;
import com.video.mini.R;

import app.common.ui.BottomListDialogProvider;
import app.ui.widget.ItemClickCallback;

import java.util.ArrayList;
import java.util.Objects;

public final class PositionClickListener implements ItemClickCallback {
    public final PrincessDisplayEditActivity activity;

    @Override
    public final void onItemClick(View view, Object itemData, int position) {
        PrincessDisplayEditActivity activity = this.activity;
        LoverDisplayPosition displayPosition = (LoverDisplayPosition) itemData;
        Objects.requireNonNull(activity);
        // The two checks are separate ifs, not else-if; a view whose id matches neither wrapper
        // does nothing.
        if (view.getId() == R.id.add_wrapper) {
            new PrincessSelectDialog(new PositionSelectListener(activity, displayPosition)).show(activity.getSupportFragmentManager(), "");
        }
        if (view.getId() == R.id.user_wrapper) {
            BottomListDialogProvider dialog = new BottomListDialogProvider(activity.getLayoutInflater());
            // Menu order matters: PositionMenuListener treats index 0 as change and index 1 as
            // remove, so inserting or reordering entries here shifts those actions.
            ArrayList list = new ArrayList<>();
            list.add(activity.getString(R.string.change_princess_position));
            list.add(activity.getString(R.string.remove_princess_position));
            dialog.showDefault(activity, list, PrincessTextBinder.INSTANCE, new PositionMenuListener(activity, displayPosition));
        }
    }

    public PositionClickListener(PrincessDisplayEditActivity activity) {
        this.activity = activity;
    }
}
