package app.module.share.target;

import com.video.mini.R;

/**
 * View ids that the app.module.share.target code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class ShareIds {
    public static final int share_cancel = R.id.share_cancel;
    public static final int share_platform_icon_iv = R.id.share_platform_icon_iv;
    public static final int share_platform_name_tv = R.id.share_platform_name_tv;
    public static final int share_platforms_container = R.id.share_platforms_container;

    private ShareIds() {
    }
}
