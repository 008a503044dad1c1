package app.res;

import com.video.mini.R;

/**
 * View ids that the app.res code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class ResIds {
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_content = R.id.tv_content;

    private ResIds() {
    }
}
