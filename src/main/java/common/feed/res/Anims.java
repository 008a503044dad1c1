package common.feed.res;

import com.video.mini.R;

/**
 * Animation resource ids that the common.feed.res code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class Anims {
    public static final int base_slide_right_out = R.anim.base_slide_right_out;

    private Anims() {
    }
}
