/*
 * Provides the feedback API service and also holds an uploader obtained from the login manager's
 * handler. A static helper reports the default display size as a width*height string.
 */
package app.user.repository;

import android.graphics.Point;
import android.view.WindowManager;

import app.parser.ContextUtils;
import d.a.net.ApiProvider;
import app.login.LoginManager;
import app.user.repository.api.FeedbackApi;
import app.upload.Uploader;
import app.user.login.RepositoryProvider;

public class FeedbackRepository extends ApiProvider<FeedbackApi> {
    public Uploader api;

    public FeedbackRepository(String repositoryTag) {
        super(repositoryTag);
        // The cast assumes the login handler is a RepositoryProvider; any other handler makes
        // construction throw ClassCastException.
        this.api = ((RepositoryProvider) LoginManager.instance.loginHandler).createRepository();
    }

    /**
     * Reads the size of the default display from the window service, so a 1080 by 2340 display
     * gives "1080*2340".
     */
    public static String getScreenSize() {
        WindowManager wm = (WindowManager) ContextUtils.getAppContext().getSystemService("window");
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        StringBuilder sb = new StringBuilder();
        sb.append(point.x);
        sb.append("*");
        sb.append(point.y);
        return sb.toString();
    }
}
