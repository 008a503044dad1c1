/*
 * Holder of Android resource ids for an icon, a color, a title and a subtitle, with selected
 * variants of the icon and color. placeholderRes and errorRes start at -1, while the other ids
 * start at 0.
 */
package app.videochat.resources;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class ThemeResources {

    @DrawableRes
    public int iconRes;

    @DrawableRes
    public int iconSelectedRes;

    @ColorRes
    public int colorRes;

    @ColorRes
    public int colorSelectedRes;

    @StringRes
    public int titleRes;

    @StringRes
    public int subtitleRes;

    @DrawableRes
    public int placeholderRes = -1;

    @DrawableRes
    public int errorRes = -1;
}
