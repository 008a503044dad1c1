package lib.core.videochat.chat;

import com.video.mini.R;

/**
 * Colour resource ids that the lib.core.videochat.chat code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class ColorIds {
    public static final int follow_text_color = R.color.follow_text_color;
    public static final int ui_color_ffffff = R.color.ui_color_ffffff;

    private ColorIds() {
    }
}
