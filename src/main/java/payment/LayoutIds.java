package payment;

import com.video.mini.R;

/**
 * Layout resource ids that the payment code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int dialog_confirm_xfer = R.layout.dialog_confirm_xfer;
    public static final int dialog_insufficient_balance = R.layout.dialog_insufficient_balance;
    public static final int prepared_order_item = R.layout.prepared_order_item;

    private LayoutIds() {
    }
}
