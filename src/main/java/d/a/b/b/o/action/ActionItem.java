package d.a.b.b.o.action;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.brivotec.user.domain.User;

/**
 * One row of the user action popup. type picks the branch in UserActionHandler.onClick, and
 * titleRes and iconRes are what the row shows.
 */
public class ActionItem {
    @DrawableRes
    public int iconRes;

    @StringRes
    public int titleRes;
    public User user;
    public int type;

    public ActionItem(int i, @StringRes int i2, @DrawableRes int i3, User user) {
        this.type = i;
        this.titleRes = i2;
        this.iconRes = i3;
        this.user = user;
    }
}
