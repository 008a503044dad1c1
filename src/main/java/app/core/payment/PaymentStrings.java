package app.core.payment;

import com.video.mini.R;

/**
 * String resource ids that the app.core.payment code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class PaymentStrings {
    public static final int CFUPI_buttonText_noUpiApp = R.string.CFUPI_buttonText_noUpiApp;
    public static final int CFUPI_text_noUpiApp = R.string.CFUPI_text_noUpiApp;
    public static final int CFUPI_text_upiAppExists = R.string.CFUPI_text_upiAppExists;
    public static final int endpoint_upi_prod = R.string.endpoint_upi_prod;
    public static final int endpoint_upi_test = R.string.endpoint_upi_test;
    public static final int endpoint_upi_verify_prod = R.string.endpoint_upi_verify_prod;
    public static final int endpoint_upi_verify_test = R.string.endpoint_upi_verify_test;

    private PaymentStrings() {
    }
}
