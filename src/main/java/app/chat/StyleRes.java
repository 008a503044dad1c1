package app.chat;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.chat code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class StyleRes {
    public static final int ChatRoomExitDialogTheme = R.style.ChatRoomExitDialogTheme;
    public static final int ChatRoomNotificationTheme = R.style.ChatRoomNotificationTheme;
    public static final int ScaleFromLeftTop = R.style.ScaleFromLeftTop;
    public static final int ScaleFromRightTop = R.style.ScaleFromRightTop;
    public static final int TransparentDialogStyle = R.style.TransparentDialogStyle;
    public static final int no_anim_dialog_style = R.style.no_anim_dialog_style;
    public static final int rank_dialog_fragment_theme = R.style.rank_dialog_fragment_theme;
    public static final int transparent_dialog_theme = R.style.transparent_dialog_theme;
    public static final int ui_wrap_content_dialog_style = R.style.ui_wrap_content_dialog_style;

    private StyleRes() {
    }
}
