/*
 * A Runnable that performs one back step for the browser activity: it resets backPressPending,
 * moves the fragment's WebView back a page when it has history, and otherwise finishes the
 * activity.
 */
package app.webview;

import android.webkit.WebView;

import com.brivotec.jsbridge.JSBrowserActivity;
import com.brivotec.jsbridge.JSBrowserFragment;

public class BackNavigationTask implements Runnable {

    public final JSBrowserActivity activity;

    @Override
    public void run() {
        // The reset runs before the branch, so it happens whether the page goes back or the
        // activity closes.
        activity.backPressPending = 0;
        boolean backHandled = false;
        JSBrowserFragment browserFragment = activity.browserFragment;
        if (browserFragment != null) {
            WebView webView = browserFragment.webView;
            if (webView != null && webView.canGoBack()) {
                browserFragment.webView.goBack();
                backHandled = true;
            }

            if (backHandled) {
                return;
            }
        }

        activity.finish();
    }


    public BackNavigationTask(JSBrowserActivity activity) {
        this.activity = activity;
    }
}
