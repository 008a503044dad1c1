package app.core.audio.recorder;

import com.video.mini.R;

/**
 * Drawable resource ids that the app.core.audio.recorder code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class RecorderDrawables {
    public static final int count_down_bg = R.drawable.count_down_bg;

    private RecorderDrawables() {
    }
}
