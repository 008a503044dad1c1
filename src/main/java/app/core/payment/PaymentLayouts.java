package app.core.payment;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.payment code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class PaymentLayouts {
    public static final int activity_cfupipayment = R.layout.activity_cfupipayment;

    private PaymentLayouts() {
    }
}
