package app.login.sms2;

import com.video.mini.R;

/**
 * Layout resource ids that the app.login.sms2 code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutRes2 {
    public static final int activity_sms_login = R.layout.activity_sms_login;
    public static final int activity_sms_verify = R.layout.activity_sms_verify;
    public static final int country_code_item_layout = R.layout.country_code_item_layout;
    public static final int layout_spinner_item = R.layout.layout_spinner_item;

    private LayoutRes2() {
    }
}
