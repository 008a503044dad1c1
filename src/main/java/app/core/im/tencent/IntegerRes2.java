package app.core.im.tencent;

import com.video.mini.R;

/**
 * Integer resource ids that the app.core.im.tencent code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class IntegerRes2 {
    public static final int im_tencent_app_id = R.integer.im_tencent_app_id;

    private IntegerRes2() {
    }
}
