package app.resource.string;

import com.video.mini.R;

/**
 * Drawable resource ids that the app.resource.string code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class DrawableResources {
    public static final int pri_chat_icon_mic = R.drawable.pri_chat_icon_mic;
    public static final int pri_chat_icon_send = R.drawable.pri_chat_icon_send;

    private DrawableResources() {
    }
}
