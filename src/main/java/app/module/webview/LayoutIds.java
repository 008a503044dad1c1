package app.module.webview;

import com.video.mini.R;

/**
 * Layout resource ids that the app.module.webview code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_js_browser = R.layout.activity_js_browser;
    public static final int layout_js_browser = R.layout.layout_js_browser;

    private LayoutIds() {
    }
}
