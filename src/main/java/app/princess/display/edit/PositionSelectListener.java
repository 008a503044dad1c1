/*
 * Holds the edit activity and the display position being filled or replaced, and is passed to
 * PrincessSelectDialog as its SelectHost, so a pick in that dialog can be tied to this position.
 */
package app.princess.display.edit;

import com.brivotec.network.domain.lover.LoverDisplayPosition;
import com.video.live.ui.me.princess.PrincessDisplayEditActivity;
import com.video.live.ui.me.princess.select.PrincessSelectDialog;

public final class PositionSelectListener implements PrincessSelectDialog.SelectHost {
    public final PrincessDisplayEditActivity activity;
    public final LoverDisplayPosition position;

    public PositionSelectListener(PrincessDisplayEditActivity activity, LoverDisplayPosition position) {
        this.activity = activity;
        this.position = position;
    }
}
