package app.chat2;

import com.video.mini.R;

/**
 * Layout resource ids that the app.chat2 code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class LayoutResIds {
    public static final int activity_debug_video_room = R.layout.activity_debug_video_room;
    public static final int activity_fav_dialog = R.layout.activity_fav_dialog;
    public static final int activity_framelayout = R.layout.activity_framelayout;
    public static final int activity_red_packet_dialog = R.layout.activity_red_packet_dialog;
    public static final int alaska_report_menu_layout = R.layout.alaska_report_menu_layout;
    public static final int dial_alert_window = R.layout.dial_alert_window;
    public static final int dial_out_dialog_fragment = R.layout.dial_out_dialog_fragment;
    public static final int dialog_discount = R.layout.dialog_discount;
    public static final int dialog_exit_bonus = R.layout.dialog_exit_bonus;
    public static final int dialog_vip_delay = R.layout.dialog_vip_delay;
    public static final int one_on_one_video_display_activity = R.layout.one_on_one_video_display_activity;
    public static final int fav_remind_layout = R.layout.fav_remind_layout;
    public static final int fragment_audio_1v1 = R.layout.fragment_audio_1v1;
    public static final int fragment_private_chat_list_touchless = R.layout.fragment_private_chat_list_touchless;
    public static final int fragment_recharge_rec_list = R.layout.fragment_recharge_rec_list;
    public static final int fragment_sexy_game = R.layout.fragment_sexy_game;
    public static final int fragment_video_chat_1v1 = R.layout.fragment_video_chat_1v1;
    public static final int fragment_video_chat_bottom_panel = R.layout.fragment_video_chat_bottom_panel;
    public static final int item_alaska_chat_other_text = R.layout.item_alaska_chat_other_text;
    public static final int item_alaska_chat_other_withdraw = R.layout.item_alaska_chat_other_withdraw;
    public static final int item_chat_me_ask_gift = R.layout.item_chat_me_ask_gift;
    public static final int item_chat_me_call = R.layout.item_chat_me_call;
    public static final int item_chat_me_emoji = R.layout.item_chat_me_emoji;
    public static final int item_chat_me_gift = R.layout.item_chat_me_gift;
    public static final int item_chat_me_locked_image = R.layout.item_chat_me_locked_image;
    public static final int item_chat_me_locked_video = R.layout.item_chat_me_locked_video;
    public static final int item_chat_me_video = R.layout.item_chat_me_video;
    public static final int item_chat_other_account_card = R.layout.item_chat_other_account_card;
    public static final int item_chat_other_ask_gift = R.layout.item_chat_other_ask_gift;
    public static final int item_chat_other_call = R.layout.item_chat_other_call;
    public static final int item_chat_other_emoji = R.layout.item_chat_other_emoji;
    public static final int item_chat_other_gift = R.layout.item_chat_other_gift;
    public static final int item_chat_other_gift_code = R.layout.item_chat_other_gift_code;
    public static final int item_chat_other_locked_image = R.layout.item_chat_other_locked_image;
    public static final int item_chat_other_locked_video = R.layout.item_chat_other_locked_video;
    public static final int item_chat_other_translated_text = R.layout.item_chat_other_translated_text;
    public static final int item_chat_other_video = R.layout.item_chat_other_video;
    public static final int item_msg_system_alert = R.layout.item_msg_system_alert;
    public static final int layout_big_trumpet_gift = R.layout.layout_big_trumpet_gift;
    public static final int layout_big_trumpet_recharge = R.layout.layout_big_trumpet_recharge;
    public static final int layout_floating_audio_window = R.layout.layout_floating_audio_window;
    public static final int layout_message_input_dialog = R.layout.layout_message_input_dialog;
    public static final int pt_worker_gift_dialog_fragment_gifts = R.layout.pt_worker_gift_dialog_fragment_gifts;
    public static final int recharge_rec_list_item = R.layout.recharge_rec_list_item;
    public static final int remind_recharge_dialog = R.layout.remind_recharge_dialog;
    public static final int remind_unlock_dialog = R.layout.remind_unlock_dialog;
    public static final int send_gift_code_msg_item = R.layout.send_gift_code_msg_item;
    public static final int vip_dial_out_dialog_fragment = R.layout.vip_dial_out_dialog_fragment;

    private LayoutResIds() {
    }
}
