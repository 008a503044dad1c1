package app.core.chat;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.chat code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class ChatLayouts {
    public static final int activity_share_conversation = R.layout.activity_share_conversation;
    public static final int fragment_share_to_chat_list = R.layout.fragment_share_to_chat_list;
    public static final int item_chat_recoder = R.layout.item_chat_recoder;
    public static final int item_friend = R.layout.item_friend;
    public static final int share_room_user_item = R.layout.share_room_user_item;

    private ChatLayouts() {
    }
}
