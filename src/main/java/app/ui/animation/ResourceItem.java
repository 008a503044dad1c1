/*
 * Holds resource ids for one item: an icon and a label given up front, plus an optional drawable.
 * withDrawable also sets drawableSet, so callers can tell a set drawableRes from the default 0.
 */
package app.ui.animation;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class ResourceItem {

    public boolean drawableSet = false;

    public int iconRes;
    public int labelRes;
    public int drawableRes;
    public int titleRes;
    public int colorRes;

    public ResourceItem(@DrawableRes int iconRes, @StringRes int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public ResourceItem withDrawable(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
        this.drawableSet = true;
        return this;
    }
}
