package app.user;

import com.video.mini.R;

/**
 * View ids that the app.user code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class Ids {
    public static final int app_bar = R.id.app_bar;
    public static final int back_button = R.id.back_button;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int btn_delete = R.id.btn_delete;
    public static final int btn_submit = R.id.btn_submit;
    public static final int change_user_avatar_btn = R.id.change_user_avatar_btn;
    public static final int contact_edittext = R.id.contact_edittext;
    public static final int container = R.id.container;
    public static final int et_edit_user_desc = R.id.et_edit_user_desc;
    public static final int et_edit_user_name = R.id.et_edit_user_name;
    public static final int et_login_username = R.id.et_login_username;
    public static final int feedback_edittext = R.id.feedback_edittext;
    public static final int follow_btn = R.id.follow_btn;
    public static final int fragment_container_id = R.id.fragment_container_id;
    public static final int ib_fd_add_pic = R.id.ib_fd_add_pic;
    public static final int iv_nav_avatar = R.id.iv_nav_avatar;
    public static final int iv_nav_back = R.id.iv_nav_back;
    public static final int iv_toolbar_follow_btn = R.id.iv_toolbar_follow_btn;
    public static final int iv_toolbar_setting_btn = R.id.iv_toolbar_setting_btn;
    public static final int iv_toolbar_share_btn = R.id.iv_toolbar_share_btn;
    public static final int iv_user_avatar = R.id.iv_user_avatar;
    public static final int level_item_count = R.id.level_item_count;
    public static final int level_item_level = R.id.level_item_level;
    public static final int level_item_reward_pic = R.id.level_item_reward_pic;
    public static final int level_item_user_avatar = R.id.level_item_user_avatar;
    public static final int level_iv_back_btn = R.id.level_iv_back_btn;
    public static final int level_iv_user_avatar = R.id.level_iv_user_avatar;
    public static final int level_iv_user_frame = R.id.level_iv_user_frame;
    public static final int level_ll_ways_layout1 = R.id.level_ll_ways_layout1;
    public static final int level_ll_ways_layout2 = R.id.level_ll_ways_layout2;
    public static final int level_ll_ways_layout3 = R.id.level_ll_ways_layout3;
    public static final int level_pb_exp_small = R.id.level_pb_exp_small;
    public static final int level_pb_user_level_big = R.id.level_pb_user_level_big;
    public static final int level_rv_level_rewards = R.id.level_rv_level_rewards;
    public static final int level_tv_current_exp = R.id.level_tv_current_exp;
    public static final int level_tv_current_level = R.id.level_tv_current_level;
    public static final int level_tv_frame_level = R.id.level_tv_frame_level;
    public static final int level_tv_next_exp = R.id.level_tv_next_exp;
    public static final int level_tv_next_level = R.id.level_tv_next_level;
    public static final int level_tv_today_exp_right = R.id.level_tv_today_exp_right;
    public static final int ll_fb_pic_layout = R.id.ll_fb_pic_layout;
    public static final int ll_feed_back = R.id.ll_feed_back;
    public static final int ll_lang_container = R.id.ll_lang_container;
    public static final int ll_user_log_out = R.id.ll_user_log_out;
    public static final int login_follow_btn = R.id.login_follow_btn;
    public static final int login_platform_layout = R.id.login_platform_layout;
    public static final int login_skip_tv = R.id.login_skip_tv;
    public static final int login_sms_btn = R.id.login_sms_btn;
    public static final int no_btn = R.id.no_btn;
    public static final int phone_divide_view = R.id.phone_divide_view;
    public static final int phone_edit_layout = R.id.phone_edit_layout;
    public static final int platform_login_btn = R.id.platform_login_btn;
    public static final int rb_fb_bug = R.id.rb_fb_bug;
    public static final int rb_fb_email = R.id.rb_fb_email;
    public static final int rb_fb_help = R.id.rb_fb_help;
    public static final int rb_fb_phone = R.id.rb_fb_phone;
    public static final int rb_fb_suggestion = R.id.rb_fb_suggestion;
    public static final int rb_fb_whatsapp = R.id.rb_fb_whatsapp;
    public static final int rb_login_sex_boy = R.id.rb_login_sex_boy;
    public static final int rb_login_sex_girl = R.id.rb_login_sex_girl;
    public static final int root_view = R.id.root_view;
    public static final int save_btn = R.id.save_btn;
    public static final int sc_edit_user_18 = R.id.sc_edit_user_18;
    public static final int smooth_click_tag = R.id.smooth_click_tag;
    public static final int title = R.id.title;
    public static final int title_textview = R.id.title_textview;
    public static final int toolbar_layout = R.id.toolbar_layout;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int toolbar_user_name_tv = R.id.toolbar_user_name_tv;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_edit_change_user_phone = R.id.tv_edit_change_user_phone;
    public static final int tv_edit_select_user_birthday = R.id.tv_edit_select_user_birthday;
    public static final int tv_edit_user_phone = R.id.tv_edit_user_phone;
    public static final int tv_profile_follower = R.id.tv_profile_follower;
    public static final int tv_profile_following = R.id.tv_profile_following;
    public static final int tv_profile_user_desc = R.id.tv_profile_user_desc;
    public static final int tv_profile_user_name = R.id.tv_profile_user_name;
    public static final int tv_profile_user_post = R.id.tv_profile_user_post;
    public static final int tv_recharge = R.id.tv_recharge;
    public static final int tv_user_level = R.id.tv_user_level;
    public static final int tv_yes = R.id.tv_yes;
    public static final int user_address_edit = R.id.user_address_edit;
    public static final int user_desc_modify = R.id.user_desc_modify;
    public static final int user_imageview = R.id.user_imageview;
    public static final int user_loc_modify = R.id.user_loc_modify;
    public static final int user_name_modify = R.id.user_name_modify;
    public static final int user_name_tv = R.id.user_name_tv;
    public static final int view_line = R.id.view_line;
    public static final int vp_fb_image = R.id.vp_fb_image;
    public static final int yes_btn = R.id.yes_btn;

    private Ids() {
    }
}
