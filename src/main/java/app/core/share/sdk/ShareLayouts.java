package app.core.share.sdk;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.share.sdk code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class ShareLayouts {
    public static final int share_platform_item = R.layout.share_platform_item;

    private ShareLayouts() {
    }
}
