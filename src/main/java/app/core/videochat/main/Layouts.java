package app.core.videochat.main;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.videochat.main code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class Layouts {
    public static final int activity_rec_dial = R.layout.activity_rec_dial;
    public static final int chat_control_item_emoji = R.layout.chat_control_item_emoji;
    public static final int chat_dialog_chat_emoji_control = R.layout.chat_dialog_chat_emoji_control;
    public static final int chat_fragment_chat_emoji_list = R.layout.chat_fragment_chat_emoji_list;

    private Layouts() {
    }
}
