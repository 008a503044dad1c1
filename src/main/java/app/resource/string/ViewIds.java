package app.resource.string;

import com.video.mini.R;

/**
 * View ids that the app.resource.string code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class ViewIds {
    public static final int aml_audio_layout = R.id.aml_audio_layout;
    public static final int back_button = R.id.back_button;
    public static final int btn_back = R.id.btn_back;
    public static final int civ_user_avatar = R.id.civ_user_avatar;
    public static final int container_view = R.id.container_view;
    public static final int copy_tv = R.id.copy_tv;
    public static final int delete_tv = R.id.delete_tv;
    public static final int down_iv = R.id.down_iv;
    public static final int find_me_radio_group = R.id.find_me_radio_group;
    public static final int fl_chat_content = R.id.fl_chat_content;
    public static final int fragment_container = R.id.fragment_container;
    public static final int go_to_chat_fl = R.id.go_to_chat_fl;
    public static final int iv_image_content = R.id.iv_image_content;
    public static final int iv_last_msg_icon = R.id.iv_last_msg_icon;
    public static final int iv_message_gift_image = R.id.iv_message_gift_image;
    public static final int iv_message_goods_image = R.id.iv_message_goods_image;
    public static final int iv_message_status = R.id.iv_message_status;
    public static final int iv_svga_image = R.id.iv_svga_image;
    public static final int mask_container_view = R.id.mask_container_view;
    public static final int msg_radio_group = R.id.msg_radio_group;
    public static final int pm_block_user_menu_tv = R.id.pm_block_user_menu_tv;
    public static final int pm_delete_user_menu_tv = R.id.pm_delete_user_menu_tv;
    public static final int rb_find_me_all_allow = R.id.rb_find_me_all_allow;
    public static final int rb_find_me_just_follow_allow = R.id.rb_find_me_just_follow_allow;
    public static final int rb_find_me_nobody = R.id.rb_find_me_nobody;
    public static final int rb_msg_all_allow = R.id.rb_msg_all_allow;
    public static final int rb_msg_just_follow_allow = R.id.rb_msg_just_follow_allow;
    public static final int recycler_view = R.id.recycler_view;
    public static final int root_view = R.id.root_view;
    public static final int title = R.id.title;
    public static final int title_textview = R.id.title_textview;
    public static final int tv_agree = R.id.tv_agree;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_chat_content = R.id.tv_chat_content;
    public static final int tv_last_chat_time = R.id.tv_last_chat_time;
    public static final int tv_last_msg = R.id.tv_last_msg;
    public static final int tv_message_gift_count = R.id.tv_message_gift_count;
    public static final int tv_message_goods_desc = R.id.tv_message_goods_desc;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_not_friend_tip = R.id.tv_not_friend_tip;
    public static final int tv_pop_title = R.id.tv_pop_title;
    public static final int tv_say_hi_word = R.id.tv_say_hi_word;
    public static final int tv_share_content = R.id.tv_share_content;
    public static final int tv_time = R.id.tv_time;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_text = R.id.tv_title_text;
    public static final int tv_unread_msg_count = R.id.tv_unread_msg_count;
    public static final int tv_user_desc = R.id.tv_user_desc;
    public static final int tv_yes = R.id.tv_yes;
    public static final int up_iv = R.id.up_iv;
    public static final int view_line = R.id.view_line;
    public static final int view_wish_item = R.id.view_wish_item;

    private ViewIds() {
    }
}
