package app.core.video.chat;

import com.video.mini.R;

/**
 * Colour resource ids that the app.core.video.chat code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class ColorResIds {
    public static final int transparent = R.color.transparent;

    private ColorResIds() {
    }
}
