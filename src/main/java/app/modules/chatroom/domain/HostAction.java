package app.modules.chatroom.domain;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One entry of the room owner's "more" menu on a user card: its icon, its label and the action
 * type the card acts on (1 off seat, 2 mic off, 3 mic on, 4 kick out).
 */
public class HostAction {
    @DrawableRes
    public final int iconRes;
    @StringRes
    public final int textRes;
    public final int type;

    public HostAction(@DrawableRes int iconRes, @StringRes int textRes, int type) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.type = type;
    }
}
