package app.login.sms2;

import com.video.mini.R;

/**
 * Colour resource ids that the app.login.sms2 code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class ColorRes {
    public static final int sms_verify_code_selected_text_color = R.color.sms_verify_code_selected_text_color;

    private ColorRes() {
    }
}
