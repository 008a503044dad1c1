/*
 * Per-dialog layout settings, defaulting to full width, height -1 (MATCH_PARENT), bottom gravity
 * and not cancelable.
 */
package app.common.ui;

import android.view.Gravity;
import android.view.ViewGroup;

public final class DialogConfig {
    public boolean cancelable;
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = -1;
    public int gravity = Gravity.BOTTOM;
    public int style = StyleRes.ui_wrap_content_dialog_style;
}
