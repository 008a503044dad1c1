/*
 * Flips the join dialog's reminder flag on each tap and updates the check box image to match.
 */
package app.luckywheel.dialog;

import android.view.View;
import android.widget.ImageView;

import app.chat.DrawableIds;

public final class TipsCheckToggleListener implements View.OnClickListener {
    public final LuckyWheelJoinDialog joinDialog;
    public final ImageView checkBox;

    public TipsCheckToggleListener(LuckyWheelJoinDialog joinDialog, ImageView checkBox) {
        this.joinDialog = joinDialog;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        // The image is chosen from the value before the flip: while tipsEnabled is true, the
        // checked icon is shown and the flag becomes false, so a checked box means no reminders.
        this.checkBox.setImageResource(this.joinDialog.tipsEnabled ? DrawableIds.icon_lucky_wheel_check_box_check : DrawableIds.icon_lucky_wheel_check_box_normal);
        this.joinDialog.tipsEnabled = !this.joinDialog.tipsEnabled;
    }
}
