package app.module.share.target;

import com.video.mini.R;

/**
 * Layout resource ids that the app.module.share.target code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class ShareLayouts {
    public static final int share_layout_bottom_panel = R.layout.share_layout_bottom_panel;
    public static final int share_platform_item = R.layout.share_platform_item;

    private ShareLayouts() {
    }
}
