package app.core.videochat.main;

import com.video.mini.R;

/**
 * Drawable resource ids that the app.core.videochat.main code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class Drawables {
    public static final int alaska_icon_avatar_default_square = R.drawable.alaska_icon_avatar_default_square;
    public static final int dial_dialog_fragment_bg = R.drawable.dial_dialog_fragment_bg;
    public static final int vip_recharge_bg = R.drawable.vip_recharge_bg;

    private Drawables() {
    }
}
