package core.app.chat;

import com.video.mini.R;

/**
 * Layout resource ids that the core.app.chat code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class Layouts {
    public static final int fragment_share_to_chat_list = R.layout.fragment_share_to_chat_list;
    public static final int item_chat_recoder = R.layout.item_chat_recoder;

    private Layouts() {
    }
}
