/*
 * Reads the current user's landing_page value and opens it through UrlLauncher, but only when the
 * launcher reports it as a tab-zero URL; otherwise it does nothing.
 */
package app.home.tabs;

import com.video.live.ui.home.MainHomeFragment;

import app.links.UrlLauncher;
import app.parser.AppUtils;
import app.user.UserSession;

public final class LandingPageRunnable implements Runnable {
    public static final LandingPageRunnable INSTANCE = new LandingPageRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int tabMargin = MainHomeFragment.horizontalTabMargin;
        String userString = AppUtils.getUserString(UserSession.INSTANCE.getCurrentUser(), "landing_page");
        if (UrlLauncher.getInstance().isTabZeroUrl(userString)) {
            UrlLauncher.getInstance().openUrl(userString, null);
        }
    }
}
