package app.login.sms2;

import com.video.mini.R;

/**
 * View ids that the app.login.sms2 code reads by name, each taken from the app's R class so that
 * it always equals the id aapt gives that resource.
 */
public final class IdRes2 {
    public static final int btn_back = R.id.btn_back;
    public static final int btn_get_sms = R.id.btn_get_sms;
    public static final int btn_resend = R.id.btn_resend;
    public static final int et_phone_num = R.id.et_phone_num;
    public static final int spinner_login_select_area = R.id.spinner_login_select_area;
    public static final int tv_count_down = R.id.tv_count_down;
    public static final int tv_opt_error = R.id.tv_opt_error;
    public static final int tv_send_num = R.id.tv_send_num;
    public static final int tv_send_num_tips = R.id.tv_send_num_tips;
    public static final int verify_btn = R.id.verify_btn;
    public static final int verify_code_layout = R.id.verify_code_layout;

    private IdRes2() {
    }
}
