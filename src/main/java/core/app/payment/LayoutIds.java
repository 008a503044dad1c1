package core.app.payment;

import com.video.mini.R;

/**
 * Layout resource ids that the core.app.payment code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_empty_layout = R.layout.activity_empty_layout;
    public static final int fragment_payment_list = R.layout.fragment_payment_list;
    public static final int fragment_prepared_order_list = R.layout.fragment_prepared_order_list;
    public static final int payment_item = R.layout.payment_item;
    public static final int payment_pending_item_layout = R.layout.payment_pending_item_layout;
    public static final int payment_pending_purchase_layout = R.layout.payment_pending_purchase_layout;

    private LayoutIds() {
    }
}
