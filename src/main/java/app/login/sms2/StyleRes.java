package app.login.sms2;

import com.video.mini.R;

/**
 * Styleable attribute tables and indices that the app.login.sms2 code reads by name, each taken
 * from the app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleRes {
    public static final int[] VerificationCodeLayout = R.styleable.VerificationCodeLayout;
    public static final int VerificationCodeLayout_verify_code_count = R.styleable.VerificationCodeLayout_verify_code_count;

    private StyleRes() {
    }
}
