package common.lib.payment;

import com.video.mini.R;

/**
 * View ids that the common.lib.payment code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class IdRes2 {
    public static final int back_button = R.id.back_button;
    public static final int balance_text = R.id.balance_text;
    public static final int coin_num_text = R.id.coin_num_text;
    public static final int detail_image = R.id.detail_image;
    public static final int label_pro = R.id.label_pro;
    public static final int label_text = R.id.label_text;
    public static final int pending_purchase_btn = R.id.pending_purchase_btn;
    public static final int real_price_text = R.id.real_price_text;
    public static final int recharge_banner_container = R.id.recharge_banner_container;
    public static final int title_textview = R.id.title_textview;
    public static final int transaction_image = R.id.transaction_image;
    public static final int vs_empty = R.id.vs_empty;

    private IdRes2() {
    }
}
