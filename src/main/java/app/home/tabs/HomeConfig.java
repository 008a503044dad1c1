/*
 * Static home settings: a mutable enabled flag and the anchor count, read from config on first
 * access.
 */
package app.home.tabs;

import app.util3.AppUtils;

import kotlin.Lazy;

public final class HomeConfig {

    public static final HomeConfig NONE;
    static {
        NONE = null;
    }

    public static boolean enabled;
    public static final Lazy anchorCount = AppUtils.lazyValue(AnchorCountProvider.INSTANCE);
}
