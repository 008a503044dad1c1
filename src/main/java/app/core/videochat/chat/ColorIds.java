package app.core.videochat.chat;

import com.video.mini.R;

/**
 * Colour resource ids that the app.core.videochat.chat code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class ColorIds {
    public static final int main_home_status_bar_bg = R.color.main_home_status_bar_bg;

    private ColorIds() {
    }
}
