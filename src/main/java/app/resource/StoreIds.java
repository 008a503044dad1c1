package app.resource;

import com.video.mini.R;

/**
 * View ids that the app.resource code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class StoreIds {
    public static final int banner_view = R.id.banner_view;
    public static final int bg_layout = R.id.bg_layout;
    public static final int bubble_text1 = R.id.bubble_text1;
    public static final int bubble_text2 = R.id.bubble_text2;
    public static final int cur_user_id_tv = R.id.cur_user_id_tv;
    public static final int empty_view_stub = R.id.empty_view_stub;
    public static final int fl_container = R.id.fl_container;
    public static final int fragment_container = R.id.fragment_container;
    public static final int id_layout = R.id.id_layout;
    public static final int iv_background = R.id.iv_background;
    public static final int iv_user_avatar = R.id.iv_user_avatar;
    public static final int iv_user_gender = R.id.iv_user_gender;
    public static final int iv_vip_badge = R.id.iv_vip_badge;
    public static final int iv_vip_car = R.id.iv_vip_car;
    public static final int iv_vip_tail = R.id.iv_vip_tail;
    public static final int ll_content = R.id.ll_content;
    public static final int nice_id_tv = R.id.nice_id_tv;
    public static final int original_price_ll = R.id.original_price_ll;
    public static final int original_price_tv = R.id.original_price_tv;
    public static final int placeholder_view = R.id.placeholder_view;
    public static final int placeholder_view_end = R.id.placeholder_view_end;
    public static final int refresh_empty_tv = R.id.refresh_empty_tv;
    public static final int rl_content_layout = R.id.rl_content_layout;
    public static final int sale_off_tv = R.id.sale_off_tv;
    public static final int store_btn_activate_cancel = R.id.store_btn_activate_cancel;
    public static final int store_btn_activate_yes = R.id.store_btn_activate_yes;
    public static final int store_btn_back = R.id.store_btn_back;
    public static final int store_btn_close = R.id.store_btn_close;
    public static final int store_btn_purchase = R.id.store_btn_purchase;
    public static final int store_btn_purchase_ok = R.id.store_btn_purchase_ok;
    public static final int store_dialog_root = R.id.store_dialog_root;
    public static final int store_imageview = R.id.store_imageview;
    public static final int store_iv_goods_image = R.id.store_iv_goods_image;
    public static final int store_iv_goods_test = R.id.store_iv_goods_test;
    public static final int store_iv_preview = R.id.store_iv_preview;
    public static final int store_iv_purchase_left = R.id.store_iv_purchase_left;
    public static final int store_iv_purchase_right = R.id.store_iv_purchase_right;
    public static final int store_iv_right = R.id.store_iv_right;
    public static final int store_iv_timing = R.id.store_iv_timing;
    public static final int store_iv_user_avatar = R.id.store_iv_user_avatar;
    public static final int store_iv_user_frame = R.id.store_iv_user_frame;
    public static final int store_layout_purchase = R.id.store_layout_purchase;
    public static final int store_original_duration_type_tv = R.id.store_original_duration_type_tv;
    public static final int store_original_price_tv = R.id.store_original_price_tv;
    public static final int store_pb_loading = R.id.store_pb_loading;
    public static final int store_price_ll = R.id.store_price_ll;
    public static final int store_price_tv = R.id.store_price_tv;
    public static final int store_rv_purchase = R.id.store_rv_purchase;
    public static final int store_sale_group = R.id.store_sale_group;
    public static final int store_svg_star = R.id.store_svg_star;
    public static final int store_title_tabs_layout = R.id.store_title_tabs_layout;
    public static final int store_tv_activate_title = R.id.store_tv_activate_title;
    public static final int store_tv_price_all_day = R.id.store_tv_price_all_day;
    public static final int store_tv_right = R.id.store_tv_right;
    public static final int store_tv_timing = R.id.store_tv_timing;
    public static final int store_tv_timing_end_price = R.id.store_tv_timing_end_price;
    public static final int store_tv_user_name = R.id.store_tv_user_name;
    public static final int store_view_entrance = R.id.store_view_entrance;
    public static final int tabs_layout = R.id.tabs_layout;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_user_id = R.id.tv_user_id;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int viewpager = R.id.viewpager;

    private StoreIds() {
    }
}
