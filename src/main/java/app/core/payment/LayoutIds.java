package app.core.payment;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.payment code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_transfer_search = R.layout.activity_transfer_search;
    public static final int dialog_pay_success = R.layout.dialog_pay_success;
    public static final int dialog_pay_success_prize = R.layout.dialog_pay_success_prize;
    public static final int payment_child_dialog = R.layout.payment_child_dialog;

    private LayoutIds() {
    }
}
