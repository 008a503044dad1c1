package app.core.resources.ids;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.resources.ids code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int audio_message_layout = R.layout.audio_message_layout;

    private LayoutIds() {
    }
}
