package app.core.videochat.chat;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.videochat.chat code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_unlimited_match = R.layout.activity_unlimited_match;

    private LayoutIds() {
    }
}
