/*
 * Holds one entry of the user action menu: a type code that UserActionHandler switches on, the
 * title and icon resources the holder binds, and the target user.
 */
package d.a.b.b.o.action;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.brivotec.user.domain.User;

public class ActionItem {
    @DrawableRes
    public int iconRes;

    @StringRes
    public int titleRes;
    public User user;
    public int type;

    public ActionItem(int type, @StringRes int titleRes, @DrawableRes int iconRes, User user) {
        this.type = type;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.user = user;
    }
}
