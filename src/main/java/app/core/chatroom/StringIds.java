package app.core.chatroom;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.core.chatroom code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class StringIds {
    public static final int alaska_dialog_bottom_list_style = R.style.alaska_dialog_bottom_list_style;
    public static final int assignment_option_dialog_style = R.style.assignment_option_dialog_style;

    private StringIds() {
    }
}
