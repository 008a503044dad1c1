package chat;

import com.video.mini.R;

/**
 * View ids that the chat code reads by name, each taken from the app's R class so that it always
 * equals the id aapt gives that resource.
 */
public final class ChatViewIds {
    public static final int tv_family_tag = R.id.tv_family_tag;

    private ChatViewIds() {
    }
}
