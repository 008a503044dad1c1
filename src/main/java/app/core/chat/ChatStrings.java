package app.core.chat;

import com.video.mini.R;

/**
 * String resource ids that the app.core.chat code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class ChatStrings {
    public static final int chat = R.string.chat;
    public static final int followers = R.string.followers;
    public static final int private_chat = R.string.private_chat;

    private ChatStrings() {
    }
}
