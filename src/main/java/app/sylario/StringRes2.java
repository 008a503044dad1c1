package app.sylario;

import com.video.mini.R;

/**
 * String resource ids that the app.sylario code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class StringRes2 {
    public static final int ocean_payment = R.string.ocean_payment;
    public static final int payment_error = R.string.payment_error;

    private StringRes2() {
    }
}
