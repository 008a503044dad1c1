package app.resource;

import com.video.mini.R;

/**
 * Drawable resource ids that the app.resource code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class StoreDrawables {
    public static final int chatroom_bg = R.drawable.chatroom_bg;
    public static final int gift_icon_chatroom_coinsmall = R.drawable.gift_icon_chatroom_coinsmall;
    public static final int icon_arrow_right = R.drawable.icon_arrow_right;
    public static final int icon_crystal = R.drawable.icon_crystal;
    public static final int icon_male = R.drawable.icon_male;
    public static final int store_bg_btn = R.drawable.store_bg_btn;
    public static final int store_bg_btn_in_use = R.drawable.store_bg_btn_in_use;
    public static final int store_bg_btn_soldout = R.drawable.store_bg_btn_soldout;
    public static final int store_bg_buy_more = R.drawable.store_bg_buy_more;
    public static final int store_bg_entrance_def = R.drawable.store_bg_entrance_def;
    public static final int store_bg_entrance_lv1 = R.drawable.store_bg_entrance_lv1;
    public static final int store_bg_entrance_lv2 = R.drawable.store_bg_entrance_lv2;
    public static final int store_bg_entrance_lv3 = R.drawable.store_bg_entrance_lv3;
    public static final int store_bg_entrance_lv4 = R.drawable.store_bg_entrance_lv4;
    public static final int store_bg_entrance_lv5 = R.drawable.store_bg_entrance_lv5;
    public static final int store_bg_entrance_newbie = R.drawable.store_bg_entrance_newbie;
    public static final int store_bg_purchase_item_def = R.drawable.store_bg_purchase_item_def;
    public static final int store_bg_purchase_item_selected = R.drawable.store_bg_purchase_item_selected;
    public static final int store_bg_store = R.drawable.store_bg_store;
    public static final int store_ic_badge_def = R.drawable.store_ic_badge_def;
    public static final int store_ic_car_def = R.drawable.store_ic_car_def;
    public static final int store_ic_check = R.drawable.store_ic_check;
    public static final int store_ic_countdown = R.drawable.store_ic_countdown;
    public static final int store_ic_diamond_coin = R.drawable.store_ic_diamond_coin;
    public static final int store_ic_duration = R.drawable.store_ic_duration;
    public static final int store_ic_expired_tools = R.drawable.store_ic_expired_tools;
    public static final int store_ic_female = R.drawable.store_ic_female;
    public static final int store_ic_go_buy = R.drawable.store_ic_go_buy;
    public static final int store_ic_loading = R.drawable.store_ic_loading;
    public static final int store_ic_male = R.drawable.store_ic_male;
    public static final int store_ic_no_data = R.drawable.store_ic_no_data;
    public static final int store_ic_tail_def = R.drawable.store_ic_tail_def;
    public static final int ui_back_icon = R.drawable.ui_back_icon;

    private StoreDrawables() {
    }
}
