package app.resource.string;

import com.video.mini.R;

/**
 * Layout resource ids that the app.resource.string code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_chat_private_list = R.layout.activity_chat_private_list;
    public static final int activity_chat_private_setting = R.layout.activity_chat_private_setting;
    public static final int activity_friend_list = R.layout.activity_friend_list;
    public static final int chat_say_hi_item = R.layout.chat_say_hi_item;
    public static final int fragment_private_chat_list = R.layout.fragment_private_chat_list;
    public static final int item_chat_me_audio = R.layout.item_chat_me_audio;
    public static final int item_chat_me_family = R.layout.item_chat_me_family;
    public static final int item_chat_me_gift = R.layout.item_chat_me_gift;
    public static final int item_chat_me_goods = R.layout.item_chat_me_goods;
    public static final int item_chat_me_image = R.layout.item_chat_me_image;
    public static final int item_chat_me_share_chatroom = R.layout.item_chat_me_share_chatroom;
    public static final int item_chat_me_text = R.layout.item_chat_me_text;
    public static final int item_chat_me_wish = R.layout.item_chat_me_wish;
    public static final int item_chat_other_audio = R.layout.item_chat_other_audio;
    public static final int item_chat_other_family = R.layout.item_chat_other_family;
    public static final int item_chat_other_gift = R.layout.item_chat_other_gift;
    public static final int item_chat_other_goods = R.layout.item_chat_other_goods;
    public static final int item_chat_other_image = R.layout.item_chat_other_image;
    public static final int item_chat_other_share_chatroom = R.layout.item_chat_other_share_chatroom;
    public static final int item_chat_other_text = R.layout.item_chat_other_text;
    public static final int item_chat_other_wish = R.layout.item_chat_other_wish;
    public static final int item_chat_recoder = R.layout.item_chat_recoder;
    public static final int item_friend = R.layout.item_friend;
    public static final int item_jump_to_friend_request = R.layout.item_jump_to_friend_request;
    public static final int item_jump_to_friend_setting = R.layout.item_jump_to_friend_setting;
    public static final int item_new_friend_request = R.layout.item_new_friend_request;
    public static final int item_tips_msg = R.layout.item_tips_msg;
    public static final int item_unknown_msg = R.layout.item_unknown_msg;
    public static final int layout_conversation_operation = R.layout.layout_conversation_operation;
    public static final int layout_copy_paste = R.layout.layout_copy_paste;
    public static final int pm_block_user_menu_layout = R.layout.pm_block_user_menu_layout;
    public static final int ui_empty_layout = R.layout.ui_empty_layout;
    public static final int ui_layout_simple_dialog = R.layout.ui_layout_simple_dialog;

    private LayoutIds() {
    }
}
