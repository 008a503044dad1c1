package app.core.payment;

import com.video.mini.R;

/**
 * View ids that the app.core.payment code reads by name, each taken from the app's R class so that
 * it always equals the id aapt gives that resource.
 */
public final class IdRes2 {
    public static final int amount_text = R.id.amount_text;
    public static final int btn_clear_input = R.id.btn_clear_input;
    public static final int btn_search = R.id.btn_search;
    public static final int edit_keyword = R.id.edit_keyword;
    public static final int empty_text = R.id.empty_text;
    public static final int iv_prize_icon = R.id.iv_prize_icon;
    public static final int iv_transfer_coin = R.id.iv_transfer_coin;
    public static final int pay_tips = R.id.pay_tips;
    public static final int payment_title_text = R.id.payment_title_text;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_empty_tv = R.id.refresh_empty_tv;
    public static final int refresh_empty_view = R.id.refresh_empty_view;
    public static final int success_record_btn = R.id.success_record_btn;
    public static final int tv_nav_title = R.id.tv_nav_title;
    public static final int tv_prize_icon_count = R.id.tv_prize_icon_count;

    private IdRes2() {
    }
}
