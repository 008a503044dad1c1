package app.resource;

import com.video.mini.R;

/**
 * Layout resource ids that the app.resource code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class StoreLayouts {
    public static final int store_base_fragment = R.layout.store_base_fragment;
    public static final int store_dialog_bubble_preivew = R.layout.store_dialog_bubble_preivew;
    public static final int store_dialog_card_preview = R.layout.store_dialog_card_preview;
    public static final int store_dialog_cars_preivew = R.layout.store_dialog_cars_preivew;
    public static final int store_dialog_display_id_purchase = R.layout.store_dialog_display_id_purchase;
    public static final int store_dialog_goods_activate = R.layout.store_dialog_goods_activate;
    public static final int store_dialog_goods_preivew = R.layout.store_dialog_goods_preivew;
    public static final int store_dialog_goods_purchase = R.layout.store_dialog_goods_purchase;
    public static final int store_fragment_dialog_game_preview = R.layout.store_fragment_dialog_game_preview;
    public static final int store_item_display_id_goods = R.layout.store_item_display_id_goods;
    public static final int store_item_goods = R.layout.store_item_goods;
    public static final int store_item_goods_purchase = R.layout.store_item_goods_purchase;
    public static final int store_layout_entrance = R.layout.store_layout_entrance;
    public static final int store_main_activity = R.layout.store_main_activity;
    public static final int store_nice_id_list_layout = R.layout.store_nice_id_list_layout;
    public static final int store_props_fragment = R.layout.store_props_fragment;
    public static final int store_send_goods_fragment = R.layout.store_send_goods_fragment;

    private StoreLayouts() {
    }
}
