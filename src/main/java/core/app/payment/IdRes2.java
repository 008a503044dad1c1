package core.app.payment;

import com.video.mini.R;

/**
 * View ids that the core.app.payment code reads by name, each taken from the app's R class so that
 * it always equals the id aapt gives that resource.
 */
public final class IdRes2 {
    public static final int back_button = R.id.back_button;
    public static final int date_tv = R.id.date_tv;
    public static final int description_text = R.id.description_text;
    public static final int more_image = R.id.more_image;
    public static final int payment_icon = R.id.payment_icon;
    public static final int payment_info_tv = R.id.payment_info_tv;
    public static final int payment_title_text = R.id.payment_title_text;
    public static final int pending_purchase_recyclerview = R.id.pending_purchase_recyclerview;
    public static final int pending_tips_tv = R.id.pending_tips_tv;
    public static final int price_text = R.id.price_text;
    public static final int price_tv = R.id.price_tv;
    public static final int purchase_check_btn = R.id.purchase_check_btn;
    public static final int purchase_status_tv = R.id.purchase_status_tv;
    public static final int recharge_discount_text = R.id.recharge_discount_text;
    public static final int refresh_imageview = R.id.refresh_imageview;
    public static final int title_textview = R.id.title_textview;
    public static final int vs_empty = R.id.vs_empty;

    private IdRes2() {
    }
}
