package core.app.payment;

import com.video.mini.R;

/**
 * Animation resource ids that the core.app.payment code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class AnimRes {
    public static final int ptr_refresh_circle_rotate = R.anim.ptr_refresh_circle_rotate;

    private AnimRes() {
    }
}
