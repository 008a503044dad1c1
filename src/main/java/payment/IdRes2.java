package payment;

import com.video.mini.R;

/**
 * View ids that the payment code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class IdRes2 {
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_yes = R.id.btn_yes;
    public static final int count_tv = R.id.count_tv;
    public static final int empty_text = R.id.empty_text;
    public static final int order_amount_tv = R.id.order_amount_tv;
    public static final int order_pay_tv = R.id.order_pay_tv;
    public static final int order_time_tv = R.id.order_time_tv;

    private IdRes2() {
    }
}
